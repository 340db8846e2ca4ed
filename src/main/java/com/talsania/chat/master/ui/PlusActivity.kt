/*
 * Shows a subscription page with two faces: a front face where the user picks a weekly or yearly
 * plan, and a back face with a year-plus offer and a countdown. init runs in order: it reads the
 * launch extras, fills the texts, starts observing SKU details from the shared purchase view
 * model, binds the clicks and then observes ownership. The SKU observers fill in prices and trial
 * texts and refresh the button labels as data arrives. A back press can flip the front face to the
 * back face with a pair of animators instead of closing. Purchases go through launchPurchase, and
 * a true purchase status replaces this page with the owned-plan page unless it is in
 * change-subscription mode.
 */
package com.talsania.chat.master.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talsania.chat.master.App
import com.talsania.chat.master.R
import com.talsania.chat.master.billing.BillingViewModel
import com.talsania.chat.master.billing.GameAndMakePurchaseViewModel
import com.talsania.chat.master.databinding.ActivityPlusBinding
import com.talsania.common.base.BaseActivity
import com.airbnb.lottie.LottieDrawable
import com.gyf.immersionbar.ImmersionBar
import app.common.AppLogger
import app.common.AppPreferences
import app.common.ToastUtils
import app.common.TimeFormatter
import app.core.AnalyticsLogger
import app.core.AppNavigator
import core.PlusSession
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import pricing.PriceFormatter

class PlusActivity : BaseActivity<ActivityPlusBinding>() {
    private val mBinding get() = binding
    /**
     * Weekly price in micros divided by 7, so a per-day cost that is compared with yearPriceDaily
     * to build the savings text; it stays 0 until week SKU details arrive.
     */
    private var weekPrice: Long = 0L
    /**
     * Yearly price in micros divided by 365, so a per-day cost; 0 until year SKU details arrive.
     */
    private var yearPriceDaily: Long = 0L
    private var billingViewModel: BillingViewModel? = null
    private var countdownDisposable: Disposable? = null
    /**
     * True while the back face, the second guide with the countdown, is the one showing;
     * startFlipAnimation toggles it, and the back animator's end listener reads it to decide which
     * face to hide.
     */
    private var secondGuideShown: Boolean = false
    /**
     * False only when the page is opened with the "change_sub" source; then the year-plus SKU is
     * not loaded, the back-press flip is skipped, and the ownership observers restyle the cards
     * instead of returning early.
     */
    private var canPurchase = true
    /**
     * Taken from the application when the activity is constructed, so the !! throws if
     * App.instance.viewModel is still null at that point; reloadPurchase replaces it.
     */
    private var purchaseViewModel: GameAndMakePurchaseViewModel = App.instance.viewModel!!
    private val featureList by lazy { ArrayList<String>() }

    // Plan already owned: 1 = week, 2 = year, -1 = none
    private var currentPlan: Int = -1

    // Plan chosen on the page: 1 = week, 2 = year
    private var selectedPlan: Int = 2

    private var yearPrice: String = ""
    private var yearPlusPrice: String = ""
    private var fromSource: String = ""
    private var weekFreeTrial: String = ""
    private var yearFreeTrial: String = ""
    /**
     * Trial period of the year-plus SKU; when it is blank, the back button gets the Continue
     * label.
     */
    private var yearPlusFreeTrial: String = ""
    /**
     * Year SKU id from the launch intent; observePurchases may replace it when the week plan is
     * owned, and launchPurchase sends it when the year plan is the owned one.
     */
    private var yearSkuId: String = ""

    /**
     * Loaded on first use in startFlipAnimation and retargeted on every flip, so it always runs on
     * the face being turned away.
     */
    private val frontAnimator by lazy {
        AnimatorInflater.loadAnimator(
            this,
            R.animator.anim_out
        ) as AnimatorSet
    }
    private val backAnimator by lazy {
        AnimatorInflater.loadAnimator(
            this,
            R.animator.anim_in
        ) as AnimatorSet
    }


    /**
     * Order matters: readIntent sets fromSource and canPurchase, which setupTexts reads for the
     * toolbar title and loadPurchaseData reads to decide whether to load the year-plus SKU.
     */
    override fun init() {
        readIntent()
        setupTexts()
        loadPurchaseData()
        bindClickListeners()
        initBillingViewModel()
        observePurchases()
    }


    /**
     * Reads the launch extras, using empty strings for missing ones, and records the source in
     * PlusSession before it picks the starting face and mode.
     */
    private fun readIntent() {
        fromSource = intent.getStringExtra("intent_key_from") ?: ""
        yearSkuId = intent.getStringExtra("intent_key_year_sku") ?: ""

        AppLogger.log("PlusActivity/intent/mFrom:$fromSource mYearSku:$yearSkuId")
        PlusSession.setFromSource(fromSource)
        // Opened from the home countdown icon: the page starts on the back face, marks it as shown
        // so that handleBack finishes instead of flipping, and starts the timer; no page-show
        // event is logged on this path.
        if (fromSource == "home_icon_countdown") {
            mBinding.front.root.visibility = View.GONE
            mBinding.back.root.visibility = View.VISIBLE
            secondGuideShown = true
            startCountdown()
        } else {
            if (fromSource == "change_sub") {
                canPurchase = false
            } else {
                AnalyticsLogger.instance.logNotPlusPageShow(fromSource)
            }
        }
    }


    /**
     * The year-plus SKU only feeds the back-face offer, which change-subscription mode never
     * shows.
     */
    private fun loadPurchaseData() {
        observeWeekSku()
        observeYearSku()
        if (canPurchase) {
            observeYearPlusSku()
        }
    }


    private fun setupTexts() {
        loadFeatureList()
        // Only the first seven strings of the array have a slot; any extra strings are ignored,
        // and with fewer strings the remaining slots keep their layout text.
        featureList.forEachIndexed { index, feature ->
            when (index) {
                0 -> mBinding.front.includeText1.tvContent.text = feature
                1 -> mBinding.front.includeText2.tvContent.text = feature
                2 -> mBinding.front.includeText3.tvContent.text = feature
                3 -> mBinding.front.includeText4.tvContent.text = feature
                4 -> mBinding.front.includeText5.tvContent.text = feature
                5 -> mBinding.front.includeText6.tvContent.text = feature
                6 -> mBinding.front.includeText7.tvContent.text = feature
            }
        }
        // Wraps the string in <u> so the link text is drawn underlined.
        mBinding.front.tvPrivacy.text =
            Html.fromHtml("<u>" + getString(R.string.text_privacy) + "</u>")
        mBinding.front.tvUser.text =
            Html.fromHtml("<u>" + getString(R.string.text_plus_user) + "</u>")
        mBinding.back.tvPrivacy.text =
            Html.fromHtml("<u>" + getString(R.string.text_privacy) + "</u>")
        mBinding.back.tvUser.text =
            Html.fromHtml("<u>" + getString(R.string.text_plus_user) + "</u>")
        mBinding.front.ivCancel.setOnClickListener {
            handleBack()
        }
        // Set toolbar title
        mBinding.front.toolbarTitle.text = if (canPurchase) {
            ""
        } else {
            // In change-subscription mode the page gets this label; otherwise the title stays
            // empty.
            getString(R.string.label_change_subscription)
        }
        // Setup restore button
        mBinding.front.tvRestore.visibility = View.GONE
        mBinding.front.tvRestore.setOnClickListener {
            reloadPurchase()
        }
        // Runs before any SKU data arrives, so both buttons start on the Continue label unless the
        // source is "app_open_guide".
        updateButtonTexts()
    }


    /**
     * Tapping the owned plan's card only shows a toast, and tapping the other card selects it.
     * When a plan is owned, only the tapped card is restyled, so the owned card keeps its
     * highlighted look. With no plan, the two cards swap their selected and unselected styles. In
     * every case the button labels then follow selectedPlan.
     */
    private fun bindCardClicks() {
        // Week card
        mBinding.front.week.root.setOnClickListener {
            when (currentPlan) {
                1 -> {
                    // Already have this plan - show toast
                    ToastUtils.INSTANCE.showToastRes(
                        this,
                        R.string.toast_already_purchased
                    )
                }

                2 -> {
                    // Has yearly plan, select weekly
                    styleSelectedCard(mBinding.front.week.root)
                    selectedPlan = 1
                }

                else -> {
                    // No plan, select weekly
                    styleSelectedCard(mBinding.front.week.root)
                    styleUnselectedCard(mBinding.front.year.root)
                    selectedPlan = 1
                }
            }
            updateButtonTexts()
        }

        // Year card
        mBinding.front.year.root.setOnClickListener {
            when (currentPlan) {
                1 -> {
                    // Has weekly plan, select yearly
                    styleSelectedCard(mBinding.front.year.root)
                    selectedPlan = 2
                }

                2 -> {
                    // Already have this plan - show toast
                    ToastUtils.INSTANCE.showToastRes(
                        this,
                        R.string.toast_already_purchased
                    )
                }

                else -> {
                    // No plan, select yearly
                    styleSelectedCard(mBinding.front.year.root)
                    styleUnselectedCard(mBinding.front.week.root)
                    selectedPlan = 2
                }
            }
            updateButtonTexts()
        }
    }


    /**
     * The owned plan's card gets the highlighted style and the chosen plan, if it differs, the
     * selected style; for example, currentPlan 1 with selectedPlan 2 gives a highlighted week card
     * and a selected year card. The click listeners are then bound again, and each
     * setOnClickListener call replaces the earlier listener.
     */
    private fun updateCardSelection() {
        if (currentPlan == 1) {
            styleHighlightedCard(mBinding.front.week.root)
        } else if (currentPlan == 2) {
            styleHighlightedCard(mBinding.front.year.root)
        }

        if (selectedPlan == 1 && currentPlan != 1) {
            styleSelectedCard(mBinding.front.week.root)
        } else if (selectedPlan == 2 && currentPlan != 2) {
            styleSelectedCard(mBinding.front.year.root)
        }
        updateButtonTexts()
        bindCardClicks()
    }


    /**
     * For the "app_open_guide" source neither label is touched. Otherwise the back button follows
     * the year-plus trial and the front button follows the trial of the selected plan; a
     * selectedPlan other than 1 or 2 leaves the front label as it is.
     */
    private fun updateButtonTexts() {
        if (fromSource != "app_open_guide") {
            if (yearPlusFreeTrial.isBlank()) {
                binding.back.button.setText(R.string.label_continue)
            } else {
                binding.back.button.setText(R.string.label_start_free_trial)
            }

            if (selectedPlan == 1) {
                if (weekFreeTrial.isNotBlank()) {
                    binding.front.button.setText(R.string.label_start_free_trial)
                } else {
                    binding.front.button.setText(R.string.label_continue)
                }
            } else if (selectedPlan == 2) {
                if (yearFreeTrial.isNotBlank()) {
                    binding.front.button.setText(R.string.label_start_free_trial)
                } else {
                    binding.front.button.setText(R.string.label_continue)
                }
            }
        }
    }


    /**
     * Disposes the countdown so its ticks stop writing to the views once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownDisposable?.dispose()
    }

    /**
     * The hardware back key is consumed and sent to handleBack, which may flip to the second guide
     * instead of closing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * A large camera distance, scaled by screen density (a density of 3.0 gives 3.0 × 16000 =
     * 48000), limits the perspective stretch and clipping of the rotating faces.
     */
    private fun setupCameraDistance() {
        val scale = resources.displayMetrics.density * 16000
        mBinding.front.root.cameraDistance = scale
        mBinding.back.root.cameraDistance = scale
    }

    /**
     * All three style helpers look up the same child ids inside a plan card, so each card layout
     * must contain tv_title, tv_des and check.
     */
    private fun styleSelectedCard(card: View) {
        card.setBackgroundResource(R.drawable.bg_plus_button_select)
        card.findViewById<TextView>(R.id.tv_title)
            .setTextColor(ContextCompat.getColor(this, com.talsania.common.R.color.white))
        card.findViewById<TextView>(R.id.tv_des)
            .setTextColor(ContextCompat.getColor(this, R.color.text_plus_des_select))
        card.findViewById<ImageView>(R.id.check).setImageResource(R.drawable.ic_plus_check_yes)
    }

    private fun styleUnselectedCard(card: View) {
        card.setBackgroundResource(R.drawable.bg_plus_button_normal)
        card.findViewById<TextView>(R.id.tv_title)
            .setTextColor(ContextCompat.getColor(this, R.color.text_plus_title_normal))
        card.findViewById<TextView>(R.id.tv_des)
            .setTextColor(ContextCompat.getColor(this, R.color.text_plus_des_normal))
        card.findViewById<ImageView>(R.id.check).setImageResource(R.drawable.ic_plus_check_no)
    }

    /**
     * Style for the card of the plan the user already owns.
     */
    private fun styleHighlightedCard(card: View) {
        card.setBackgroundResource(R.drawable.bg_plus_button_have)
        card.findViewById<TextView>(R.id.tv_title)
            .setTextColor(ContextCompat.getColor(this, R.color.text_plus_title_have))
        card.findViewById<TextView>(R.id.tv_des)
            .setTextColor(ContextCompat.getColor(this, R.color.text_plus_des_have))
        card.findViewById<ImageView>(R.id.check).setImageResource(R.drawable.ic_plus_check_have)
    }

    /**
     * Runs when the outgoing animation starts, so the front face's controls cannot be tapped
     * during the flip.
     */
    private fun disableFrontControls() {
        mBinding.front.tvRestore.isEnabled = false
        mBinding.front.week.root.isEnabled = false
        mBinding.front.year.root.isEnabled = false
        mBinding.front.button.isEnabled = false
        mBinding.front.ivCancel.isEnabled = false
    }

    /**
     * The back animator's end listener hides the face that was turned away. It decides by
     * secondGuideShown, which startFlipAnimation has already toggled by the time the animation
     * ends.
     */
    private fun setupAnimators() {
        frontAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                disableFrontControls()
            }
        })
        backAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (secondGuideShown) {
                    mBinding.front.root.visibility = View.GONE
                } else {
                    mBinding.back.root.visibility = View.GONE
                }
            }
        })
    }

    override fun createBinding(): ActivityPlusBinding = ActivityPlusBinding.inflate(layoutInflater)

    /**
     * Pads both faces by the status bar height so their content sits below it; when the reported
     * height is 0, the start_bar_size dimension is used instead.
     */
    override fun applyStatusBarPadding() {
        val statusBar = ImmersionBar.getStatusBarHeight(this)
        var paddingTop = statusBar
        if (paddingTop == 0) {
            paddingTop = resources.getDimensionPixelSize(com.talsania.common.R.dimen.start_bar_size)
        }
        mBinding.front.root.setPadding(0, paddingTop, 0, 0)
        mBinding.back.root.setPadding(0, paddingTop, 0, 0)
    }


    /**
     * Appends to featureList rather than replacing it, so it relies on setupTexts calling it only
     * once.
     */
    private fun loadFeatureList() {
        resources.getStringArray(R.array.plus).forEach(featureList::add)
    }


    /**
     * The provider is keyed to the application instance, so the same BillingViewModel comes back
     * across activities, while its lifecycle observer is attached to this activity's lifecycle.
     */
    private fun initBillingViewModel() {
        billingViewModel =
            ViewModelProvider(
                App.instance,
                BillingViewModel.MainActivityViewModelFactory((application as App).components!!.viewModel)
            )[BillingViewModel::class.java]
        lifecycle.addObserver(billingViewModel!!.lifecycleObserver)
    }


    private fun bindClickListeners() {
        mBinding.front.tvPrivacy.setOnClickListener {
            AppNavigator.INSTANCE.openPrivacyPolicy(this)
        }
        mBinding.front.tvUser.setOnClickListener {
            AppNavigator.INSTANCE.openTerms(this)
        }

        // Logs the continue click, logs a free-trial click only outside change-subscription mode
        // and only when the selected plan has a trial, then buys either the week SKU or the
        // current yearSkuId.
        mBinding.front.button.setOnClickListener {
            val analytics = AnalyticsLogger.instance
            analytics.logPlusPageContinueClick(fromSource)
            when (selectedPlan) {
                1 -> {
                    if (canPurchase && weekFreeTrial.isNotBlank()) {
                        analytics.logNotPlusPageFreeTrialClick(fromSource, "week")
                    }
                    launchPurchase("20230724002")
                }

                2 -> {
                    if (canPurchase && yearFreeTrial.isNotBlank()) {
                        analytics.logNotPlusPageFreeTrialClick(fromSource, "year")
                    }
                    launchPurchase(yearSkuId)
                }
            }
        }
    }

    private fun observeWeekSku() {
        purchaseViewModel.getSkuState("20230724002").asLiveData().observe(this) {
            AppLogger.log("purchaseViewModel/getSkuDetails/week/$it")
            // Micros converted to a per-day amount, e.g. 7_000_000 / 7 = 1_000_000. A null SKU
            // (details not loaded yet) gives 0 here and leaves the plan's texts as they are.
            weekPrice = (it?.priceAmountMicros ?: 0L) / 7
            val priceFormatter = PriceFormatter
            // Both SKU observers recompute the savings text because either may arrive first; a
            // blank result leaves the earlier text in place.
            val save = priceFormatter.formatDiscount(weekPrice, yearPriceDaily, this)
            if (save.isNotBlank()) {
                mBinding.front.tvSave.text = save
            }
            if (it == null) return@observe
            val price = it.price
            weekFreeTrial = it.freeTrialPeriod
            PlusSession.setWeekFreeTrial(weekFreeTrial)
            // A blank trial period picks the no-trial description; otherwise the formatted period
            // goes into the week free-trial string.
            val description = if (weekFreeTrial.isNotBlank()) {
                getString(
                    R.string.text_plus_free_week,
                    priceFormatter.formatTrialPeriod(weekFreeTrial, this)
                )
            } else {
                getString(R.string.text_plus_nofree_week)
            }
            mBinding.front.week.tvDes.text = description
            binding.front.week.tvTitle.text = getString(R.string.text_week_title, price)
            updateButtonTexts()
        }
    }

    private fun observeYearSku() {
        // Observes the id held in yearSkuId at the moment of the call; when observePurchases
        // switches the id, it calls this again to observe the new one.
        purchaseViewModel.getSkuState(yearSkuId).asLiveData().observe(this) {
            AppLogger.log("purchaseViewModel/getSkuDetails/year/$it")
            // Per-day yearly price in micros, for example 36_500_000 / 365 = 100_000; a null SKU
            // gives 0.
            yearPriceDaily = (it?.priceAmountMicros ?: 0L) / 365
            val priceFormatter = PriceFormatter
            val save = priceFormatter.formatDiscount(weekPrice, yearPriceDaily, this)
            if (save.isNotBlank()) {
                mBinding.front.tvSave.text = save
            }
            if (it == null) return@observe
            yearPrice = it.price
            yearFreeTrial = it.freeTrialPeriod
            PlusSession.setYearFreeTrial(yearFreeTrial)
            val description = if (yearFreeTrial.isNotBlank()) {
                getString(R.string.text_plus_free_year, priceFormatter.formatTrialPeriod(yearFreeTrial, this))
            } else {
                getString(R.string.text_plus_nofree_year)
            }
            mBinding.front.year.tvDes.text = description
            binding.front.year.tvTitle.text = getString(R.string.text_year_title, yearPrice)
            updateButtonTexts()
        }
    }

    /**
     * Sets up the back face: it logs the page view, plays the animation, runs the countdown and
     * binds the back-side listeners.
     */
    @SuppressLint("CheckResult")
    private fun startCountdown() {
        AnalyticsLogger.instance.logPlusSecondGuidePageShow(fromSource)
        playGuideLottie()
        // The remaining seconds come from PlusSession; at 0 or below no timer starts and the time
        // text is not set here.
        var remainingSecondsRaw: Long = PlusSession.getCountdownSeconds()
        if (remainingSecondsRaw > 0) {
            mBinding.back.tvTime.text = getString(
                R.string.text_time_limit,
                TimeFormatter.INSTANCE.formatDuration(remainingSecondsRaw)
            )
            // Ticks on the main thread once a second, with the first tick after one second.
            // Starting from 90, the text shows 90, then 89 a second later, and the subscription
            // disposes itself once the count reaches 0.
            countdownDisposable =
                Observable.interval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        remainingSecondsRaw--
                        mBinding.back.tvTime.text = getString(
                            R.string.text_time_limit,
                            TimeFormatter.INSTANCE.formatDuration(remainingSecondsRaw)
                        )
                        if (remainingSecondsRaw <= 0) {
                            countdownDisposable?.dispose()
                        }
                    }
        }
        mBinding.back.ivCancel.setOnClickListener {
            handleBack()
        }
        mBinding.back.tvPrivacy.setOnClickListener {
            AppNavigator.INSTANCE.openPrivacyPolicy(this)
        }
        mBinding.back.tvUser.setOnClickListener {
            AppNavigator.INSTANCE.openTerms(this)
        }
        // The source in PlusSession is changed to "second_guide_page" before the year-plus SKU is
        // bought, while the analytics event still receives the original fromSource.
        mBinding.back.button.setOnClickListener {
            PlusSession.setFromSource("second_guide_page")
            AnalyticsLogger.instance.logPlusSecondGuidePageContinueClick(fromSource)
            launchPurchase("20230724003")
        }
    }

    /**
     * Loops the guide animation from assets without end at 1.7× speed, with its images read from
     * the given assets folder.
     */
    fun playGuideLottie() {
        mBinding.back.lottie.imageAssetsFolder = "lottie_plus_guide/images"
        mBinding.back.lottie.setAnimation("lottie_plus_guide/data.json")
        mBinding.back.lottie.setSpeed(1.7f)
        mBinding.back.lottie.repeatCount = LottieDrawable.INFINITE
        mBinding.back.lottie.playAnimation()
    }

    /**
     * Records the show time in preferences, starts the guide and then flips. Both faces are made
     * visible so both animators have a view to draw, and the end listener later hides the face
     * turned away. The animators swap targets according to secondGuideShown, which is toggled
     * right after they start.
     */
    private fun startFlipAnimation() {
        AppPreferences.INSTANCE.setPlusSecondGuideShowTime()
        startCountdown()
        setupAnimators()
        setupCameraDistance()
        mBinding.back.root.visibility = View.VISIBLE
        mBinding.front.root.visibility = View.VISIBLE
        if (!secondGuideShown) {
            frontAnimator.setTarget(binding.front.root)
            backAnimator.setTarget(binding.back.root)
            frontAnimator.start()
            backAnimator.start()
            secondGuideShown = true
        } else {
            frontAnimator.setTarget(binding.back.root)
            backAnimator.setTarget(binding.front.root)
            frontAnimator.start()
            backAnimator.start()
            secondGuideShown = false
        }
    }

    /**
     * Closes the page unless all four conditions hold: change-subscription mode is off, the
     * year-plus price has loaded, PlusSession reports the guide as not yet shown, and
     * AppPreferences reports a first time today. When all hold and the front face is showing, the
     * page marks the day and flips to the back face instead of closing. A back press on the back
     * face always finishes.
     */
    private fun handleBack() {
        val isFirstToday: Boolean = AppPreferences.INSTANCE.isFirstNoPlusToday()
        if (canPurchase && yearPlusPrice.isNotBlank() && !PlusSession.isGuideShown() && isFirstToday) {
            if (!secondGuideShown) {
                AppPreferences.INSTANCE.markFirstNoPlusToday()
                startFlipAnimation()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Fills the back face's year-plus offer; a nonblank yearPlusPrice is one of the conditions
     * handleBack needs before it can flip to this face.
     */
    private fun observeYearPlusSku() {
        purchaseViewModel.getSkuState("20230724003").asLiveData().observe(this) {
            AppLogger.log("purchaseViewModel/getSkuDetails/year_plus/$it")
            if (it == null) return@observe
            yearPlusPrice = it.price
            yearPlusFreeTrial = it.freeTrialPeriod
            // With an introductory price, the intro amount is the headline, the discount text
            // compares the full and intro micros, and the full price is shown struck through.
            // Without one, the regular price is the headline next to the one-time-deal text.
            if (it.introductoryPrice.isNotBlank()) {
                mBinding.back.tvUnitPrice.text =
                    PriceFormatter.formatUnitPrice(it.introductoryPrice, this)
                mBinding.back.tvOntTime.text = PriceFormatter.formatDiscount(
                    it.priceAmountMicros,
                    it.introductoryPriceAmountMicros,
                    this
                )
                mBinding.back.tvPriceIntroductory.text = it.introductoryPrice
                mBinding.back.tvPrice.text = it.price
                mBinding.back.tvPrice.paintFlags = mBinding.back.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                mBinding.back.tvUnitPrice.text = PriceFormatter.formatUnitPrice(it.price, this)
                binding.back.tvOntTime.text = getString(R.string.text_plus_one_time_deal)
                mBinding.back.tvPriceIntroductory.text = it.price
            }
            updateButtonTexts()
        }
    }

    /**
     * Resets both cards and the selection before subscribing. The ownership observers return early
     * unless the page is in change-subscription mode; in that mode, owning one plan makes it
     * currentPlan and preselects the other plan.
     */
    private fun observePurchases() {
        mBinding.front.button.isEnabled = true
        styleUnselectedCard(mBinding.front.week.root)
        styleUnselectedCard(mBinding.front.year.root)
        updateCardSelection()
        purchaseViewModel.purchaseStatus.observe(this) {
            AppLogger.log("purchaseViewModel/canDrive/PremiumActivity/$it isGet:$canPurchase")
            PlusSession.setCanDrive(it)
            // A true status outside change-subscription mode opens the owned-plan page and closes
            // this one; in change-subscription mode the page stays open.
            if (it && canPurchase) {
                AppNavigator.INSTANCE.openMyPlus(this)
                finish()
            }
        }
        purchaseViewModel.isSkuPurchased("20230724002").observe(this) {
            AppLogger.log("purchaseViewModel/isPurchased/month $it isGet:$canPurchase")
            if (it) {
                if (canPurchase) return@observe
                mBinding.front.button.isEnabled = true
                styleUnselectedCard(mBinding.front.week.root)
                styleUnselectedCard(mBinding.front.year.root)
                currentPlan = 1
                selectedPlan = 2
                updateCardSelection()
                // When the week plan is owned and the year id is the year-plus id, the year card
                // switches to the other hard-coded year id and its details are observed again.
                if (yearSkuId == "20230724003") {
                    yearSkuId = "20230724001"
                    observeYearSku()
                }
            }
        }
        // Keyed to the value of yearSkuId at this point; a later switch of that field does not
        // change which SKU this observer watches.
        purchaseViewModel.isSkuPurchased(yearSkuId).observe(this) {
            AppLogger.log("purchaseViewModel/isPurchased/year $it isGet:$canPurchase")
            if (it) {
                if (canPurchase) return@observe
                mBinding.front.button.isEnabled = true
                styleUnselectedCard(mBinding.front.week.root)
                styleUnselectedCard(mBinding.front.year.root)
                currentPlan = 2
                selectedPlan = 1
                updateCardSelection()
            }
        }
    }


    /**
     * Passes the owned plan's SKU id as the third argument, which is the week id for plan 1 or
     * yearSkuId for plan 2, and null when currentPlan is -1.
     */
    private fun launchPurchase(sku: String) {
        AppLogger.log("makePurchase/$sku")
        purchaseViewModel.launchBillingFlow(
            this,
            sku,
            if (currentPlan == 1) "20230724002" else if (currentPlan == 2) yearSkuId else null
        )
    }

    /**
     * Has the application rebuild its purchase view model, takes the new instance, and runs init's
     * loading and observing steps again against it.
     */
    private fun reloadPurchase() {
        AnalyticsLogger.instance.logNotPlusPageRestoreClick(fromSource)
        App.instance.initViewModel()
        purchaseViewModel = App.instance.viewModel!!
        loadPurchaseData()
        initBillingViewModel()
        observePurchases()
    }

    companion object {
        /**
         * Builds the launch intent; its extra keys must match the ones readIntent reads.
         */
        fun createIntent(context: Context, from: String, yearSku: String): Intent {
            return Intent(context, PlusActivity::class.java).apply {
                putExtra("intent_key_from", from)
                putExtra("intent_key_year_sku", yearSku)
            }
        }
    }
}
