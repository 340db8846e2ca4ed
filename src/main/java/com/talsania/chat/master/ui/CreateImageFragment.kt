/*
 * Runs the image-generation screen: the user types or speaks a prompt, and the shown result image
 * can be saved. A send passes through sendMessage, startImageRequest, generateImage and
 * proceedWithGeneration. It stops there at the network check or the free-limit check, or goes on
 * to viewModel.sendInputRequest. The result comes back through imageLiveData into showImage, which
 * loads the URL with Glide. The notGenerating, canSend, adAnimating and downloadAnimating flags
 * are shared by these paths and guard against double actions. Rewarded and interstitial ads, and
 * the paid page, are offered depending on PlusSession and the view model's free-limit state.
 */
package com.talsania.chat.master.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import ads.AdLoadListener
import ads.AdManager
import ads.AdShowListener
import app.common.AppLogger
import app.common.AppPreferences
import app.common.ImageSaver
import app.common.ImageUtils
import app.common.LottieHelper
import app.common.NetworkChecker
import app.common.ToastUtils
import app.core.AnalyticsLogger
import app.core.AppNavigator
import app.core.SendLimitCalculator
import app.core.SpeechHelper
import com.talsania.chat.master.R
import com.talsania.chat.master.databinding.FragmentImageBinding
import com.talsania.chat.master.viewmodel.ChatViewModel
import com.talsania.common.base.BaseVMFragment
import com.talsania.common.model.BaseModel
import com.talsania.common.model.ImageCreateModel
import core.PlusSession
import com.talsania.network.observer.StateObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import watcher.SimpleTextWatcher
import java.io.File
import java.util.concurrent.TimeUnit

class CreateImageFragment : BaseVMFragment<FragmentImageBinding, ChatViewModel>() {
  /**
   * Alias for binding, which is why both names appear throughout.
   */
  private val mBinding get() = binding

  /**
   * Counts generation requests that got past the free-limit check; shouldShowAd increments it and
   * resetAdCounter sets it back to zero.
   */
  private var actionCount = 0

  /**
   * True while the watch-ad button shows its loading animation; onWatchAd ignores taps while it is
   * set.
   */
  private var adAnimating = false

  /**
   * True while a save is in progress; downloadImage ignores calls while it is set.
   */
  private var downloadAnimating = false

  /**
   * Subscription of the current generation request, disposed by cancelGeneration.
   */
  private var imageRequest: Disposable? = null

  /**
   * Pending two-second navigation started by scheduleOpenCreateImage; onStop disposes it so the
   * page does not open after the fragment stops.
   */
  private var delayDisposable: Disposable? = null

  /**
   * Last URL from a successful response; it is overwritten even when blank, which hides the
   * download button on later loads.
   */
  private var imageUrl: String? = null

  /**
   * Default interstitial spacing, replaced from preferences by loadAdInterval in initData.
   */
  private var watchAdInterval = 3
  /**
   * Cleared for 200 ms after each send so fast repeated taps or Enter presses count once.
   */
  private var canSend = true
  /**
   * False from startGenerating until finishGeneratingUi; sendMessage refuses new prompts while it
   * is false.
   */
  private var notGenerating = true

  override fun getViewModelClass(): Class<ChatViewModel> = ChatViewModel::class.java

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentImageBinding = FragmentImageBinding.inflate(inflater, container, false)

  /**
   * Runs loadAdInterval first so watchAdInterval is set before any send can reach shouldShowAd;
   * the LiveData observer is registered last.
   */
  override fun initData() {
    loadAdInterval()
    trackPageEnter()
    setupEditText()
    bindClickListeners()
    observeImageResult()
  }

  override fun onResume() {
    super.onResume()
    // Restores the stop button to match the generation state when the fragment comes back into
    // view.
    mBinding.stop.visibility = if (notGenerating) View.GONE else View.VISIBLE
    updateAdVisibility()
    AnalyticsLogger.instance.logImageView()
  }

  override fun onStop() {
    super.onStop()
    delayDisposable?.dispose()
  }


  /**
   * Ends the save spinner and puts back the save icon, reopening downloadImage to new calls.
   */
  private fun resetDownloadAnimation() {
    downloadAnimating = false
    mBinding.lottieDownload.clearAnimation()
    mBinding.lottieDownload.cancelAnimation()
    binding.lottieDownload.setImageResource(R.drawable.ic_save)
  }

  /**
   * Loads the image into ivCreateImage while the Lottie spinner plays; each listener callback
   * hides the spinner. The download button appears only when the load succeeds and imageUrl is
   * non-empty.
   */
  private fun showImage(
    url: String,
    revisedPrompt: String?,
  ) {
    AppLogger.logInfo("isShowWatchAd=${viewModel.isFreeLimitReached} \n showImage: url:${(url)}")
    updateContentView(revisedPrompt)
    showLoadingAnimation()
    try {
      Glide.with(requireActivity()).asDrawable().apply(buildRequestOptions()).load(url).listener(object : RequestListener<Drawable> {
        override fun onResourceReady(
          resource: Drawable?,
          model: Any,
          target: Target<Drawable>?,
          dataSource: DataSource?,
          isFirstResource: Boolean,
        ): Boolean {
          AppLogger.logInfo("showImage: onResourceReady:")
          setDownloadVisible(!imageUrl.isNullOrEmpty())
          hideLoading()
          // Returning false lets Glide go on to set the drawable into the target.
          return false
        }

        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>?,
          isFirstResource: Boolean,
        ): Boolean {
          AppLogger.logError("showImage: onLoadFailed:${e?.message}")
          // Glide has shown the ic_empty error drawable from buildRequestOptions at this point;
          // the toast and the hidden download button tell the user the image is unavailable.
          ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.label_again)
          setDownloadVisible(false)
          hideLoading()
          return false
        }
      }).into(mBinding.ivCreateImage)
    } catch (e: Exception) {
      hideLoading()
      e.printStackTrace()
    }
  }

  private fun showLoadingAnimation() {
    mBinding.lottieLoading.visibility = View.VISIBLE
    // The loading animation loops forever until hideLoading cancels it.
    mBinding.lottieLoading.setAnimation("lottie_chat_loading/data.json")
    mBinding.lottieLoading.repeatCount = ValueAnimator.INFINITE
    mBinding.lottieLoading.playAnimation()
  }

  private fun showDownloadAnimation() {
    downloadAnimating = true
    mBinding.lottieDownload.cancelAnimation()
    binding.lottieDownload.setImageResource(R.drawable.ic_loading)
    LottieHelper.playAnimation(requireContext(), mBinding.lottieDownload)
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun showAd() {
    // The ad is shown first and its show listener attached afterwards; both calls look up the same
    // reward ad through AdManager.
    AdManager.getRewardAd()?.show(requireActivity())
    AdManager.getRewardAd()?.setAdShowListener(object : AdShowListener {
      override fun onAdShowFailed() {
        clearAdListeners()
        ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.label_again)
      }

      // After the ad closes, the daily count is reset and the buttons are refreshed from
      // isFreeLimitReached. When that flag now reads false, the hint text returns.
      override fun onAdClosed() {
        viewModel.resetDailyCount()
        setButtonsVisible(viewModel.isFreeLimitReached)
        setDownloadVisible(!imageUrl.isNullOrEmpty())
        if (!viewModel.isFreeLimitReached) {
          updateContentView(getString(R.string.tell_me_more_then_can_generate_image))
        }
        clearAdListeners()
      }
    })
  }

  /**
   * Shows or hides the container that holds the download button.
   */
  private fun setDownloadVisible(visible: Boolean) {
    mBinding.rootDownload.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * showSendIcon and showSpeakIcon swap the two input buttons so exactly one of them is visible.
   */
  private fun showSendIcon() {
    mBinding.ivSpeak.visibility = View.GONE
    mBinding.ivSend.visibility = View.VISIBLE
  }

  private fun showSpeakIcon() {
    mBinding.ivSend.visibility = View.GONE
    mBinding.ivSpeak.visibility = View.VISIBLE
  }

  private fun resetAdAnimation() {
    adAnimating = false
    mBinding.lottieAd.clearAnimation()
    mBinding.lottieAd.cancelAnimation()
    binding.lottieAd.setImageResource(R.drawable.ic_watch_ad)
  }

  private fun showAdAnimation() {
    adAnimating = true
    mBinding.lottieAd.cancelAnimation()
    binding.lottieAd.setImageResource(R.drawable.ic_loading)
    LottieHelper.playAnimation(requireContext(), mBinding.lottieAd)
  }

  /**
   * Any exception here, such as no installed activity handling ACTION_RECOGNIZE_SPEECH, is
   * reported through SpeechHelper.
   */
  private fun startSpeechRecognition() {
    try {
      AnalyticsLogger.instance.logSpeechInputClick("image")
      // The result is delivered to the hosting activity under request code 7778
      requireActivity().startActivityForResult(
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
          putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        },
        7778
      )
    } catch (e: Exception) {
      SpeechHelper.showSpeechError(requireActivity())
    }
  }

  private fun cancelGeneration() {
    // Disposing drops this fragment's subscription; the UI then returns to the idle state whether
    // or not a result would have come.
    imageRequest?.dispose()
    finishGeneratingUi()
  }

  private fun openCreateImagePage() {
    AppNavigator.INSTANCE.openPlusWithDefaultSku(requireActivity(), "create_image")
  }

  /**
   * If a reward ad is ready it is shown at once. Otherwise it is loaded and shown from onAdLoaded.
   * The spinner runs until either branch resets it.
   */
  private fun onWatchAd() {
    if (adAnimating) return
    AnalyticsLogger.instance.logWatchAdsClick("image")
    showAdAnimation()
    if (AdManager.getRewardAd()?.isReady() == true) {
      showAd()
      resetAdAnimation()
    } else {
      AdManager.loadAd(requireActivity())
      AdManager.getRewardAd()?.setAdLoadListener(object : AdLoadListener {
        override fun onAdLoadFailed() {
          resetAdAnimation()
          clearAdListeners()
          ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.label_again)
        }

        override fun onAdLoaded() {
          AnalyticsLogger.instance.logRewardedLoadSuccess("image")
          resetAdAnimation()
          showAd()
        }
      })
    }
  }

  /**
   * The Disposable is stored in delayDisposable, so the CheckResult warning does not apply here.
   */
  @SuppressLint("CheckResult")
  private fun scheduleOpenCreateImage() {
    // The default argument true makes both the paid and the watch-ad buttons visible.
    setButtonsVisible()
    // Waits two seconds, then opens the page on the scheduler passed to observeOn
    delayDisposable = Observable.just(true).delay(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
      openCreateImagePage()
    }
  }

  private fun startGenerating() {
    notGenerating = false
    showLoadingAnimation()
    mBinding.stop.visibility = View.VISIBLE
  }

  private fun finishGeneratingUi() {
    notGenerating = true
    hideLoading()
    mBinding.stop.visibility = View.GONE
  }

  /**
   * Detaches both ad listeners so later ad events no longer reach this fragment.
   */
  private fun clearAdListeners() {
    AdManager.getRewardAd()?.setAdLoadListener(null)
    AdManager.getRewardAd()?.setAdShowListener(null)
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun startImageRequest(prompt: String) {
    // Refuses a new prompt while the view model reports its last message as loading or failed.
    if (viewModel.isLastMessageLoadingOrError) {
      ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_typing)
      return
    }
    hideKeyboard()
    val handler = Handler(requireActivity().mainLooper)
    // The 200 ms delay lets the keyboard close before the loading UI starts.
    handler.postDelayed({

      generateImage(prompt)

    }, 200L)
  }

  /**
   * The prompt is stored in the view model and the input cleared before the network check. An
   * offline send therefore loses the typed text but shows a toast.
   */
  private fun generateImage(content: String) {
    startGenerating()
    viewModel.setInputText(content)
    setEditText("")
    if (!NetworkChecker.isNetworkAvailable(requireActivity())) {
      AnalyticsLogger.instance.logErrorPrompt("image", "NetError")
      finishGeneratingUi()
      ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_net_error)
      return
    }

    proceedWithGeneration()
  }

  private fun hideLoading() {
    mBinding.lottieLoading.visibility = View.GONE
    mBinding.lottieLoading.clearAnimation()
    mBinding.lottieLoading.cancelAnimation()
  }

  /**
   * Plus members get MainActivity.restoreState, which assumes the host activity is MainActivity;
   * other users are sent to the paid page.
   */
  private fun onCreateImageClick() {
    if (PlusSession.isPlus()) {
      (requireActivity() as MainActivity).restoreState()
    } else {
      openCreateImagePage()
    }
  }

  /**
   * Downloads the original-size file through Glide, fixes its orientation, and saves it with
   * ImageSaver. The spinner stops when the download succeeds or fails; the save result is shown by
   * SaveResultCallback.
   */
  fun downloadImage() {
    val url = imageUrl
    if (url != null && !downloadAnimating) {
      showDownloadAnimation()
      Glide.with(requireActivity()).downloadOnly().load(url).listener(object : RequestListener<File> {
        override fun onResourceReady(
          resource: File?,
          model: Any,
          target: Target<File>,
          dataSource: DataSource,
          isFirstResource: Boolean,
        ): Boolean {
          AppLogger.logInfo("downloadImage: onResourceReady:")
          resetDownloadAnimation()
          return false
        }

        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<File>,
          isFirstResource: Boolean,
        ): Boolean {
          AppLogger.logInfo("downloadImage: onLoadFailed:${e?.message}")
          resetDownloadAnimation()
          return false
        }
      }).into(object : SimpleTarget<File>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
        override fun onResourceReady(
          resource: File,
          transition: Transition<in File>?,
        ) {
          val bitmap = ImageUtils.fixOrientation(BitmapFactory.decodeFile(resource.absolutePath))
          ImageSaver.saveImage(requireContext(), bitmap, callback = SaveResultCallback(this@CreateImageFragment))
        }
      })
    }
    // This check runs separately from the download branch, so a null or empty URL produces the
    // failure toast.
    if (imageUrl.isNullOrEmpty()) {
      ToastUtils.INSTANCE.showToast(requireActivity(), getString(R.string.save_image_failed))
    }
  }

  /**
   * The same empty drawable is used as both the placeholder and the error image.
   */
  private fun buildRequestOptions(): RequestOptions = RequestOptions().placeholder(R.drawable.ic_empty).error(R.drawable.ic_empty)

  private fun loadAdInterval() {
    watchAdInterval = AppPreferences.INSTANCE.getRemoteConfigIntTypeCompleteN()
  }

  private fun bindClickListeners() {
    mBinding.rootSub.setOnClickListener { openCreateImagePage() }
    mBinding.rootWatchAd.setOnClickListener { onWatchAd() }
    // The download container opens onCreateImageClick, not downloadImage.
    mBinding.rootDownload.setOnClickListener { onCreateImageClick() }
    mBinding.ivSpeak.setOnClickListener { startSpeechRecognition() }
    mBinding.ivSend.setOnClickListener { sendMessage() }
    mBinding.ivNewChat.setOnClickListener { startNewChat() }
    mBinding.stop.setOnClickListener { cancelGeneration() }
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun setupEditText() {
    binding.edit.hint = requireActivity().getString(R.string.enter_a_picture_description)
    mBinding.edit.addTextChangedListener(object : SimpleTextWatcher {
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Blank or whitespace-only text shows the microphone; any other text shows the send
        // button.
        if (!text.isNullOrBlank()) {
          showSendIcon()
        } else {
          showSpeakIcon()
        }
      }
    })
    mBinding.edit.imeOptions = EditorInfo.IME_ACTION_DONE
    mBinding.edit.setOnEditorActionListener { v, actionId, event ->
      AppLogger.logInfo("actionId:$actionId   event.keyCode:${event?.keyCode}")
      // The hardware Enter key is accepted as well as the IME Done action; both send the message
      // and consume the event.
      if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
        sendMessage()
        return@setOnEditorActionListener true
      }
      return@setOnEditorActionListener false
    }
  }

  private fun trackPageEnter() {
    viewModel.setMode("image")
    AppLogger.logInfo("from/CreateImageFragment/image")
  }

  /**
   * Increments first, then returns true on every positive multiple of the interval. With
   * watchAdInterval = 3, counts 1 and 2 return false, 3 returns true, and 4, 5, 6 return false,
   * false, true.
   */
  private fun shouldShowAd(): Boolean {
    actionCount++
    return actionCount >= watchAdInterval && actionCount % watchAdInterval == 0
  }

  private fun startNewChat() {
    AnalyticsLogger.instance.logNewChatClick("image")
    // Starting a new chat also cancels any running request and resets the interstitial counter.
    cancelGeneration()
    resetAdCounter()
    ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.label_new_chat)
  }

  private fun observeImageResult() {
    viewModel.imageLiveData.observe(this, object : StateObserver<BaseModel<ImageCreateModel>>() {
      override fun onSuccess(t: BaseModel<ImageCreateModel>) {
        AppLogger.logInfo("imageLiveData/onSuccess/$t")
        finishGeneratingUi()
        // A code of 0 means success; any other code shows the red error message.
        if (t.code == 0) {
          val revisedPrompt = t.data.revised_prompt
          imageUrl = t.data.url
          if (!imageUrl.isNullOrBlank()) {
            // The non-null assertion holds because the field was checked non-blank on the previous
            // line.
            showImage(imageUrl!!, revisedPrompt)
            AnalyticsLogger.instance.logChatPageReceiveMessage("image")
          } else {
            updateContentView(getString(R.string.chat_error_tip, getString(R.string.chat_tip)), textColorRes = R.color.chat_error)
          }
        } else {
          AnalyticsLogger.instance.logErrorPrompt("image", "ApiError")
          updateContentView(getString(R.string.chat_error_tip, getString(R.string.chat_tip)), textColorRes = R.color.chat_error)
        }
      }

      override fun onError(error: Throwable) {
        AnalyticsLogger.instance.logErrorPrompt("image", "ServerError")
        AppLogger.logError("imageLiveData/onError:$error")
        finishGeneratingUi()
        updateContentView(getString(R.string.chat_error_tip, requireActivity().getString(R.string.chat_tip)), textColorRes = R.color.chat_error)
        ToastUtils.INSTANCE.showToast(requireActivity(), requireActivity().getString(R.string.chat_error_tip, requireActivity().getString(R.string.chat_tip)))
      }

      // Network failures reported by the observer get their own message, distinct from server
      // errors.
      override fun onNetError() {
        AnalyticsLogger.instance.logErrorPrompt("image", "NetError")
        finishGeneratingUi()
        updateContentView(getString(R.string.toast_net_error), textColorRes = R.color.chat_error)
        ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_net_error)
      }
    })
  }

  /**
   * Both containers take the same visibility: visible when isAd is true, gone when it is false.
   */
  private fun setButtonsVisible(isAd: Boolean = true) {
    mBinding.rootSub.visibility = if (isAd) View.VISIBLE else View.GONE
    mBinding.rootWatchAd.visibility = if (!isAd) View.GONE else View.VISIBLE
  }

  private fun resetAdCounter() {
    actionCount = 0
    // Restores the hint text and clears the view model's input, so only the counter change is kept
    // from the old chat.
    updateContentView(getString(R.string.tell_me_more_then_can_generate_image))
    viewModel.clearInput()
  }

  private fun updateAdVisibility() {
    // Plus members never see the ad area; the check is repeated on each onResume.
    if (PlusSession.isPlus()) {
      mBinding.rootAd.visibility = View.GONE
    } else {
      mBinding.rootAd.visibility = View.VISIBLE
    }
  }

  private fun proceedWithGeneration() {
    // Past the free limit, generation stops. The limit and watch-ad message is shown in red, and
    // the paid page opens two seconds later unless onStop disposes the timer.
    if (viewModel.isFreeLimitReached) {
      finishGeneratingUi()
      scheduleOpenCreateImage()
      updateContentView(
        getString(R.string.image_generate_limit, SendLimitCalculator.INSTANCE.getRewardedSendLimit()) + "\n" + getString(
          R.string.text_watch_ads,
          AppPreferences.INSTANCE.getRewardedAddSendNumber()
        ), textColorRes = R.color.chat_error
      )
      return
    }

    // The interstitial only appears on requests that passed the free-limit check.
    if (shouldShowAd()) {
      AdManager.showInterstitial(requireActivity())
    }

    // The returned Disposable is kept so cancelGeneration can drop it.
    imageRequest = viewModel.sendInputRequest()
  }

  private fun sendMessage() {
    if (canSend) {
      canSend = false
      val text = mBinding.edit.text
      // Empty input still locks sending for 200 ms but does nothing else.
      if (!TextUtils.isEmpty(text)) {
        if (notGenerating) {
          // The prompt is shown in the content area with the canDownload styling before the
          // request starts.
          updateContentView(text.toString(), true)
          startImageRequest(text.toString())
        } else {
          ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.wait_a_moment)
        }
      }
      val handler = Handler(requireActivity().mainLooper)
      handler.postDelayed({ enableSend() }, 200L)
    }
  }

  private fun enableSend() {
    canSend = true
  }

  /**
   * canDownload picks the green title, image_ok text and green dot icon; otherwise the app name
   * and ic_ai icon appear. A null content becomes an empty string.
   */
  private fun updateContentView(content: String?, canDownload: Boolean = false, textColorRes: Int = R.color.on_surface) {
    binding.tvTitle.text = getString(if (canDownload) R.string.image_ok else R.string.app_name)
    mBinding.tvTitle.setTextColor(resources.getColor(if (canDownload) R.color.green else R.color.page_text))
    val drawable = ContextCompat.getDrawable(requireContext(), if (canDownload) R.drawable.icon_image_tip_green_dot else R.drawable.ic_ai)
    // setCompoundDrawables uses the drawable's bounds as given, so they must be set first or the
    // icon is not drawn.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    mBinding.tvTitleIcon.setCompoundDrawables(drawable, null, null, null)
    mBinding.tvLine.setBackgroundColor(resources.getColor(if (canDownload) R.color.green else R.color.page_text))
    mBinding.tvContent.text = content ?: ""
    mBinding.tvContent.setTextColor(resources.getColor(textColorRes))
  }

  fun setEditText(content: String) {
    setEditText(binding.edit, content)
  }

  /**
   * Implements the function type ImageSaver expects; a non-null uri means the save succeeded.
   */
  private class SaveResultCallback(private val fragment: CreateImageFragment) : (String?) -> Unit {
    override fun invoke(uri: String?) {
      // Posts the toast to the UI thread, so it works whichever thread ImageSaver calls back on.
      fragment.requireActivity().runOnUiThread {
        showSaveResult(fragment, uri)
      }
    }

    private fun showSaveResult(
      target: CreateImageFragment,
      uri: String?,
    ) {
      ToastUtils.INSTANCE.showToast(target.requireActivity(), target.getString(if (uri != null) R.string.save_image_succeed else R.string.save_image_failed))
    }
  }

  companion object

}
