/*
 * Runs a chat screen. It reads a launch mode and an optional ExploreModel from the activity
 * intent, loads or starts a conversation in ChatViewModel, and binds the view model's message and
 * command lists to two RecyclerView adapters. Sending appends a user item and a placeholder, locks
 * input and asks the view model for a reply. The reply arrives through chatLiveData, and the
 * handler's unlockInput call removes the placeholder again. Text-to-speech is tracked by
 * voicePosition and each message's voiceType: audio is fetched through stringListLiveData and
 * played by one MediaPlayer. Non-Plus users get interstitials every adInterval requests, can watch
 * rewarded ads to reset the daily count, and are sent to the Plus page when the free limit is
 * reached.
 */
package com.talsania.chat.master.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ads.AdLoadListener
import ads.AdManager
import ads.AdShowListener
import com.talsania.chat.master.App
import com.talsania.chat.master.R
import com.talsania.chat.master.adapter.ChatAdapter
import com.talsania.chat.master.adapter.CommandAdapter
import com.talsania.chat.master.databinding.FragmentChatBinding
import com.talsania.chat.master.viewmodel.AppViewModel
import com.talsania.chat.master.viewmodel.ChatViewModel
import com.talsania.chat.master.widget.ItemSuggestionPopup
import com.talsania.chat.master.widget.StopChatPopup
import com.talsania.chat.master.widget.SuggestionPopup
import com.talsania.common.base.BaseVMFragment
import com.talsania.common.model.BaseModel
import com.talsania.common.model.TranslateBaseModel
import com.talsania.common.model.ChatModel
import com.talsania.common.model.ChatNetModel
import com.talsania.common.model.ExploreModel
import com.talsania.common.model.ItemSuggestionsModel
import com.talsania.network.observer.StateObserver
import com.safedk.android.utils.Logger
import app.common.AppLogger
import app.common.AppPreferences
import app.common.NetworkChecker
import app.common.ToastUtils
import app.core.AnalyticsLogger
import app.core.AppNavigator
import app.core.InviteReferrer
import app.core.SpeechHelper
import core.PlusSession
import core.ResponseParser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import storage.ChatStorage
import watcher.SimpleTextWatcher
import java.io.File
import java.util.concurrent.TimeUnit

class ChatFragment : BaseVMFragment<FragmentChatBinding, ChatViewModel>() {

    companion object {
    }

    lateinit var chatAdapter: ChatAdapter
    lateinit var commandAdapter: CommandAdapter
    /**
     * Set before the Plus page opens for the daily limit. On the next onResume, if the user is
     * still not Plus, updateAdVisibility clears it and persistChat appends an error item.
     */
    private var needLimitGuide = false
    /**
     * Counts new reply requests to space interstitials. Only shouldShowAd increments it, and
     * resetRound sets it back to zero.
     */
    private var messageCount = 0
    /**
     * The single player shared by playVoice, stopVoice and stopAllVoice. playVoice replaces it
     * with a fresh instance on every call.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The reply request in flight. cancelChat disposes it.
     */
    private var chatDisposable: Disposable? = null
    /**
     * The text-to-speech request in flight. stopAllVoice disposes it.
     */
    private var voiceDisposable: Disposable? = null
    private var exploreModel: ExploreModel? = null
    /**
     * The delayed jump to the Plus page started by scheduleLimitGuide. onStop disposes it so the
     * navigation does not run after the screen has stopped.
     */
    private var limitDisposable: Disposable? = null

    /**
     * Default spacing for interstitials. loadHistory replaces it with the remote config value
     * before any request can be made.
     */
    private var adInterval = 3
    val editText: AppCompatEditText get() = binding.edit
    /**
     * Index into viewModel.messages of the item whose voice state is being tracked; -1 means none.
     * resetVoiceState does nothing while it is -1.
     */
    private var voicePosition = -1
    /**
     * False between lockInput and unlockInput, that is while a reply is pending. Send paths check
     * it and show the typing toast instead of sending.
     */
    private var sendEnabled = true
    /**
     * Launch mode from the intent, "" when the extra is absent. The values "explore" and "chat"
     * change the hint, the command panel, the reset behaviour and the invite source.
     */
    private var from = ""
    override fun getViewModelClass(): Class<ChatViewModel> = ChatViewModel::class.java
    /**
     * Debounce flag. onSendClick clears it and sets it again 200 ms later, so a keyboard action
     * and a button tap within that window send once.
     */
    private var canSubmit = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatBinding =
        FragmentChatBinding.inflate(inflater, container, false)

    /**
     * The order matters. readIntent sets from and exploreModel, which loadHistory reads.
     * loadHistory fills the messages list before setupRecyclerViews hands it to the adapter. Both
     * adapters must exist before the text watcher and the observers call notify on them.
     */
    override fun initData() {
        readIntent()
        loadHistory()
        setupRecyclerViews()
        bindClicks()
        setupInput()
        observeChat()
        observeSuggestions()
        checkAdState()
    }

    /**
     * From API 33 the typed getParcelableExtra overload is used, and before that the deprecated
     * one. Both yield null when the extra is missing, and the view model then receives a null
     * model.
     */
    private fun readIntent() {
        from = requireActivity().intent.getStringExtra("intent_key_from") ?: ""
        exploreModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().intent.getParcelableExtra("intent_key_data", ExploreModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().intent.getParcelableExtra("intent_key_data")
        }
        viewModel.setMode(from)
        viewModel.setExploreModel(exploreModel)
        AppLogger.logDebug("from/ChatFragment/$from $exploreModel")
    }

    private fun setupInput() {
        // Explore mode gets its own hint text. Every other mode uses the normal one.
        binding.edit.hint = requireActivity().getString(if (from == "explore") R.string.text_edit_hint_explore else R.string.text_edit_hint)
        binding.edit.addTextChangedListener(object : SimpleTextWatcher {
            @SuppressLint("NotifyDataSetChanged")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A blank field shows the microphone button, and any text shows the send button.
                if (s.isNullOrBlank()) {
                    showSpeakButton()
                } else {
                    showSendButton()
                }
                // Explore mode has no command panel, so command handling stops here.
                if (from == "explore") return

                // Only text that is exactly "/" opens the panel. Typing "/" after other text does
                // not.
                if (TextUtils.equals(s, "/")) {
                    showCommands()
                }
                // While the panel is open, commands are filtered by the text with every slash
                // removed, so "/tra" filters on "tra". The adapter holds the same commands list,
                // so it is refreshed after filtering.
                if (binding.rootCommand.visibility == VISIBLE && !s.isNullOrBlank()) {
                    viewModel.filterCommands(requireActivity(), s.toString().replace("/", ""))
                    commandAdapter.notifyDataSetChanged()
                }
                // Clearing the field closes the panel, even when it was opened a moment before in
                // this same call.
                if (s.isNullOrBlank()) {
                    hideCommands()
                }
            }
        })

        // Both IME_ACTION_DONE and a hardware Enter key send the message. Returning true consumes
        // the event so no newline is inserted.
        binding.edit.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.edit.setOnEditorActionListener { _, actionId, event ->
            // The key event is null when the action comes from the soft keyboard.
            AppLogger.logDebug("actionId:$actionId   event.keyCode:${event?.keyCode}")
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                onSendClick()
                true
            } else {
                false
            }
        }
    }

    private fun setupRecyclerViews() {
        // A first message of type 1 is the start message. Its text is reset to the localized guide
        // string each time the list is set up.
        if (viewModel.messages.isNotEmpty() && viewModel.messages[0].type == 1) {
            viewModel.messages[0].data = requireActivity().getString(R.string.text_chat_guide)
        }
        // The adapter is given the view model's own list. Every later change goes through
        // viewModel.messages followed by an explicit notify call.
        chatAdapter = ChatAdapter(requireActivity(), viewModel.messages)
        binding.recyclerView.adapter = chatAdapter
        // stackFromEnd keeps a short conversation pinned to the bottom of the screen.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity()).apply { stackFromEnd = true }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        chatAdapter.setOnGuideSuggestionsClick {
            showSuggestionPopup()
        }

        // Filtering with an empty query fills viewModel.commands before the command adapter is
        // built on that list.
        viewModel.filterCommands(requireActivity(), "")
        commandAdapter = CommandAdapter(requireActivity(), viewModel.commands)
        binding.recyclerViewCommand.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerViewCommand.adapter = commandAdapter
        commandAdapter.setOnItemClickListener { onCommandClick(it) }
        // Retry passes the clicked position on. sendAfterCheck then hands it to requestReply as
        // attempt, which skips the interstitial.
        chatAdapter.setOnRetryClick { sendAfterCheck(it) }
        chatAdapter.setOnNewChatClick { resetChat() }
        // Reading a message aloud is only available to Plus users. Everyone else is sent to the
        // Plus page.
        chatAdapter.setOnSpeakClick {
            if (PlusSession.isPlus()) {
                onVoiceItemClick(it)
            } else {
                AppNavigator.INSTANCE.openPlusWithDefaultSku(requireActivity(), "text_to_speech")
            }
        }
        chatAdapter.setOnSuggestionSelected { onSuggestionClicked(it) }
        chatAdapter.setOnSuggestionModelClick { showSuggestion(it) }
        chatAdapter.setOnWatchAdClick { onWatchAdClick(it) }
        chatAdapter.setOnInviteClick {
            AnalyticsLogger.instance.logChatPageInviteClick(from)
            AppNavigator.INSTANCE.openInvite(requireActivity(), if (from == "chat") "chat_page_chat" else "chat_page_chat_explore")
        }
        // Resend always retries against the last index of the list.
        chatAdapter.setOnResendClick { sendAfterCheck(viewModel.messages.lastIndex) }

        // The flag makes the next onResume add the limit error item if the user comes back without
        // buying Plus.
        chatAdapter.setOnRemoveLimitsClick {
            needLimitGuide = true
            AppNavigator.INSTANCE.openPlusWithDefaultSku(requireActivity(), "daily_limit_guide")
        }

        // The explore recommendation is sent only when no reply is pending. Nothing happens when
        // exploreModel or its recommend is null.
        chatAdapter.setOnExploreClick {
            exploreModel?.recommend?.let { text ->
                if (sendEnabled) sendMessage(text)
                else ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_typing)
            }
        }
    }

    /**
     * adInterval is read first. Explore mode always starts a fresh chat seeded with the
     * recommendation. Other modes restore the saved history, or start a new chat when the history
     * is empty.
     */
    private fun loadHistory() {
        adInterval = AppPreferences.INSTANCE.getRemoteConfigIntTypeCompleteN()
        if (from == "explore") {
            viewModel.startChatWithMessage(exploreModel?.recommend)
        } else {
            val history = viewModel.loadChatHistory()
            if (history.isEmpty()) viewModel.startNewChat(requireActivity())
            else viewModel.messages.addAll(history)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindClicks() {
        binding.editRoot.setOnClickListener { hideCommands() }
        binding.rootCommand.setOnClickListener { hideCommands() }
        binding.ivSend.setOnClickListener { onSendClick() }
        binding.ivSpeak.setOnClickListener { startSpeechRecognition() }
        // hideGuide runs before resetChat. When resetChat returns early on a start-only list, the
        // guide is hidden and the toast still shows.
        binding.ivNewChat.setOnClickListener {
            hideGuide()
            resetChat()
            ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.new_chat_done)
        }
        // When isStopPopNotShow returns true, a popup is shown first, and a checked box calls
        // resetStopPopNotShow. Either way the request is cancelled and the list is redrawn.
        binding.stop.setOnClickListener {
            hideCommands()
            if (AppPreferences.INSTANCE.isStopPopNotShow()) {
                StopChatPopup.Builder(requireActivity()).setCallback { checked ->
                    if (checked) AppPreferences.INSTANCE.resetStopPopNotShow()
                    cancelChat()
                    chatAdapter.notifyDataSetChanged()
                }.build().showPopup()
            } else {
                cancelChat()
                chatAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun showSendButton() {
        binding.ivSpeak.visibility = GONE
        binding.ivSend.visibility = VISIBLE
    }

    private fun showSpeakButton() {
        binding.ivSend.visibility = GONE
        binding.ivSpeak.visibility = VISIBLE
    }

    /**
     * Shows the guide once: the preference is cleared right away and the guide hides itself after
     * 4000 ms.
     */
    fun showGuide() {
        if (AppPreferences.INSTANCE.isShowNewChatGuide()) {
            binding.guideRoot.visibility = VISIBLE
            AppPreferences.INSTANCE.hideNewChatGuide()
            Handler(requireActivity().mainLooper).postDelayed({ hideGuide() }, 4000)
        }
    }

    fun showSuggestionPopup() {
        AnalyticsLogger.instance.logSuggestionDialogView()
        // The suggestion the user picks is placed in the input field, not sent.
        SuggestionPopup.Builder(requireActivity()).withCallback { setInputText(it) }.getPopup().showSuggestions()
    }

    /**
     * Without valueData, the valueRes string is sent as it is. With values, a popup lists them,
     * and the chosen one is passed as the format argument of valueRes before sending.
     */
    private fun showSuggestion(itemSuggestionsModel: ItemSuggestionsModel) {
        val list = itemSuggestionsModel.valueData
        AnalyticsLogger.instance.logShortcutCommandClick(requireActivity().getString(itemSuggestionsModel.enKeywordRes))
        if (list.isNullOrEmpty()) {
            val template = requireActivity().getString(itemSuggestionsModel.valueRes)
            sendMessage(template)
        } else {
            ItemSuggestionPopup.Builder(requireActivity()).setData(list).setItemClickListener { selected ->
                val response = requireActivity().getString(itemSuggestionsModel.valueRes, selected)
                sendMessage(response)
            }.build().showPopup()
        }
    }

    private fun onSuggestionClicked(position: Int) {
        // The position indexes the adapter's suggestionItems, which must hold ItemSuggestionsModel
        // at that index or the cast throws.
        val model: ItemSuggestionsModel = chatAdapter.suggestionItems[position] as ItemSuggestionsModel
        showSuggestion(model)
    }

    private fun checkAdState() {
        if (PlusSession.isPlus()) return
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun resetChat() {
        // Voice is stopped and the command panel hidden before the early return, so both happen
        // even when there is nothing to reset.
        stopAllVoice()
        hideCommands()
        // Nothing to reset when only the start message is shown.
        if (viewModel.messages.size == 0 || (viewModel.messages.size == 1 && viewModel.messages[0].type == 1)) {
            return
        }
        AnalyticsLogger.instance.logNewChatClick(from)
        // The pending request is disposed and input unlocked before resetRound clears the list.
        // Then a new chat is started for the current mode, with explore mode getting no seed text.
        cancelChat()
        resetRound()
        if (from == "explore") viewModel.startChatWithMessage(null)
        else viewModel.startNewChat(requireActivity())
        chatAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeChat() {
        // Every outcome calls unlockInput first, which removes the placeholder. On code 0 with a
        // non-blank answer, the answer is appended as type 3; user messages use type 2. A blank
        // answer or a non-zero code appends a notice item.
        viewModel.chatLiveData.observe(this, object : StateObserver<BaseModel<ChatNetModel>>() {
            override fun onSuccess(response: BaseModel<ChatNetModel>) {
                AppLogger.logDebug("chatLiveData/onSuccess/$response")
                unlockInput()
                if (response.code == 0) {
                    val answer = response.data.data
                    if (answer.isNullOrBlank()) {
                        viewModel.addNoticeMessage(requireActivity())
                    } else {
                        viewModel.addChatMessage(answer, viewModel.chatGroup.id, 3)
                        AnalyticsLogger.instance.logChatPageReceiveMessage(from)
                    }
                } else {
                    AnalyticsLogger.instance.logErrorPrompt(from, "ApiError")
                    viewModel.addNoticeMessage(requireActivity())
                }
                chatAdapter.notifyDataSetChanged()
                scrollToBottom()
            }

            // A network error only refreshes the list and shows a toast. No notice item is added,
            // unlike onError.
            override fun onNetError() {
                AnalyticsLogger.instance.logErrorPrompt(from, "NetError")
                unlockInput()
                chatAdapter.notifyDataSetChanged()
                ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_net_error)
            }

            override fun onError(throwable: Throwable?) {
                AnalyticsLogger.instance.logErrorPrompt(from, "ServerError")
                AppLogger.logError("chatLiveData/onError:$throwable")
                unlockInput()
                viewModel.addNoticeMessage(requireActivity())
                chatAdapter.notifyDataSetChanged()
                scrollToBottom()
                // The toast uses the throwable's message, or "Server Error" when there is none.
                val msg = throwable?.message ?: "Server Error"
                ToastUtils.INSTANCE.showToast(requireActivity(), requireActivity().getString(R.string.err_msg_server_toast, msg))
            }
        })

        // After any login state change, if the free limit is no longer reached, trailing failure
        // items are removed so the user can continue.
        AppViewModel.INSTANCE.getLoginState().observe(this) {
            if (!viewModel.isFreeLimitReached()) {
                viewModel.removeLastFailures()
                chatAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Handles the speech audio result for the item at voicePosition. The first string of the list
     * is turned into a file path by ResponseParser. An empty list, a blank first string or a blank
     * path each reset the voice icon and show the same server error toast.
     */
    private fun observeSuggestions() {
        viewModel.stringListLiveData.observe(this, object : StateObserver<TranslateBaseModel<ArrayList<String>>>() {
            override fun onNetError() {
                super.onNetError()
                resetVoiceState()
                ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_net_error)
            }

            override fun onError(t: Throwable?) {
                super.onError(t)
                resetVoiceState()
                val msg = t?.message ?: "Server Error"
                ToastUtils.INSTANCE.showToast(requireActivity(), requireActivity().getString(R.string.err_msg_server_toast, msg))
            }

            override fun onSuccess(response: TranslateBaseModel<ArrayList<String>>) {
                val list = response.data
                if (list.isEmpty()) {
                    resetVoiceState()
                    ToastUtils.INSTANCE.showToast(requireActivity(), requireActivity().getString(R.string.err_msg_server_toast, "Server Error"))
                    return
                }
                val raw = list[0]
                if (raw.isBlank()) {
                    resetVoiceState()
                    ToastUtils.INSTANCE.showToast(requireActivity(), requireActivity().getString(R.string.err_msg_server_toast, "Server Error"))
                    return
                }
                val path = ResponseParser.parse(raw)
                if (path.isBlank()) {
                    resetVoiceState()
                    ToastUtils.INSTANCE.showToast(requireActivity(), requireActivity().getString(R.string.err_msg_server_toast, "Server Error"))
                    return
                }
                onVoiceRecorded(path)
            }
        })
    }

    /**
     * Each call stops and releases any existing player and builds a new one. Playback starts only
     * once asynchronous preparation finishes, and completion resets the item's icon to idle.
     */
    private fun playVoice(path: String) {
        // Creating a player when none exists lets the isPlaying check below run without a null
        // branch. That player is then released straight away.
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply { setOnCompletionListener { resetVoiceState() } }
        mediaPlayer?.setDataSource(path)
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener { it.start() }
    }

    /**
     * The completion callback is cleared before stopping, then the player is released and set to
     * null, so playVoice starts from a new instance.
     */
    fun stopVoice() {
        mediaPlayer?.setOnCompletionListener(null)
        if (mediaPlayer != null) {
            mediaPlayer?.isPlaying
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Counters go back to their starting values with the list. messageCount restarts interstitial
     * spacing, and voicePosition -1 stops resetVoiceState from touching an index in the cleared
     * list.
     */
    private fun resetRound() {
        messageCount = 0
        voicePosition = -1
        viewModel.clearMessages()
    }

    /**
     * Runs on every return to the screen, including coming back from the Plus page, so the ad bar
     * and limit state are refreshed here.
     */
    override fun onResume() {
        super.onResume()
        updateAdVisibility()
        AnalyticsLogger.instance.logChatPageView()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdVisibility() {
        // For Plus users, failed messages are rolled back and the ad bar is hidden. Otherwise a
        // pending needLimitGuide is used up once, appending the limit error item.
        if (PlusSession.isPlus()) {
            viewModel.rollbackFailedMessages()
            chatAdapter.notifyDataSetChanged()
            binding.rootAd.visibility = GONE
        } else {
            if (needLimitGuide) {
                needLimitGuide = false
                persistChat()
            }
            binding.rootAd.visibility = VISIBLE
        }
    }

    private fun scrollToBottom() {
        binding.recyclerView.smoothScrollToPosition(viewModel.messages.size - 1)
    }

    /**
     * attempt is null for a new message and holds a message index for a retry. When the free limit
     * is reached, input is unlocked, which removes the placeholder, and the limit guide is
     * scheduled instead of a request.
     */
    private fun requestReply(attempt: Int? = null) {
        if (viewModel.isFreeLimitReached()) {
            unlockInput()
            scheduleLimitGuide()
            return
        }
        checkAdState()
        // Because of the && short-circuit, shouldShowAd runs only for new messages, so retries
        // neither show an interstitial nor advance messageCount.
        if (attempt == null && shouldShowAd()) AdManager.showInterstitial(requireActivity())
        chatDisposable = viewModel.sendChatRequest(attempt)
    }

    private fun onSendClick() {
        // A second call within the 200 ms window returns here. Empty text sends nothing but still
        // starts the window.
        if (!canSubmit) return
        canSubmit = false
        hideCommands()
        val text = editText.text
        if (!TextUtils.isEmpty(text)) {
            if (sendEnabled) sendMessage(text.toString())
            else ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_typing)
        }
        Handler(requireActivity().mainLooper).postDelayed({ canSubmit = true }, 200)
    }

    /**
     * With "Translate: #x" the field becomes "Translate: " and the cursor goes to 11. Without the
     * marker, indexOf returns -1 and setSelection throws, so the fallback keeps the text and puts
     * the cursor at the end.
     */
    fun fillInput(value: String) {
        try {
            // "#x" marks where the cursor goes.
            val pos = value.indexOf("#x")
            editText.setText(value.replace("#x", ""))
            editText.setSelection(pos)
        } catch (_: Exception) {
            editText.setText(value)
            try {
                editText.setSelection(value.length)
            } catch (_: Exception) {
            }
        }
    }

    fun setInputText(content: String) = setEditText(editText, content)

    private fun showCommands() {
        AnalyticsLogger.instance.logChatCommandShow()
        binding.rootCommand.visibility = VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showRewardAd() {
        val ad = AdManager.cachedAd()
        ad?.show(requireActivity())
        AdManager.cachedAd()?.setAdShowListener(object : AdShowListener {
            override fun onAdFailed() {
                removeAdListeners()
                ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.label_load_ad_error)
            }

            // Closing the ad resets the daily count and drops the trailing failure items, which
            // lets the user send again.
            override fun onAdDismissed() {
                viewModel.resetDailyCount()
                viewModel.removeLastFailures()
                chatAdapter.notifyDataSetChanged()
                removeAdListeners()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged", "CheckResult")
    private fun scheduleLimitGuide() {
        viewModel.addLoadingMessage()
        chatAdapter.notifyDataSetChanged()
        scrollToBottom()
        limitDisposable = Observable.just(true).delay(2000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                needLimitGuide = true
                AppNavigator.INSTANCE.openPlusWithDefaultSku(requireActivity(), "daily_limit_guide")
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun persistChat() {
        if (!InviteReferrer.instance.isInviteLimitReached() && App.instance.advertisingId.isNotBlank()) {
            AnalyticsLogger.instance.logChatPageInviteShow(from)
        }
        viewModel.addErrorMessage()
        chatAdapter.notifyDataSetChanged()
        scrollToBottom()
    }

    private fun lockInput() {
        sendEnabled = false
        binding.stop.visibility = VISIBLE
    }

    /**
     * Also removes the trailing placeholder, so every path that ends or abandons a request must
     * call this or the placeholder stays in the list.
     */
    private fun unlockInput() {
        sendEnabled = true
        viewModel.removeLastPlaceholder()
        binding.stop.visibility = GONE
    }

    /**
     * Audio playback is stopped before the recognizer opens. Any exception while launching, such
     * as no app handling the intent, shows the speech error instead.
     */
    private fun startSpeechRecognition() {
        try {
            stopAllVoice()
            AnalyticsLogger.instance.logSpeechInputClick(from)
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

            startActivityForResultSafe(requireActivity(), intent, 7777)
        } catch (_: Exception) {
            SpeechHelper.showSpeechError(requireActivity())
        }
    }

    // Logs the call for SafeDK and starts the activity unless the intent is null.
    private fun startActivityForResultSafe(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
        if (intent == null) {
            return
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The first tap adopts the tapped position. Tapping a different item stops the current audio
     * and sets the previous item back to idle before switching. Any exception here is swallowed.
     */
    private fun onVoiceItemClick(position: Int) {
        try {
            if (voicePosition == -1) voicePosition = position
            if (voicePosition != position) {
                stopAllVoice()
                viewModel.messages[voicePosition].voiceType = 0
                chatAdapter.notifyItemChanged(voicePosition)
                voicePosition = position
            }
            val model = viewModel.messages[voicePosition]
            // Voice states: 0 idle, 1 loading, 2 playing.
            when (model.voiceType) {
                0 -> {
                    AnalyticsLogger.instance.logTextToSpeechClick(from)
                    // prepareVoice returns 2 when a cached file starts playing, 1 when audio was
                    // requested, and 0 when offline.
                    model.voiceType = prepareVoice(model)
                }

                // Tapping an item that is loading or playing stops everything. stopAllVoice's
                // resetVoiceState sets the state back to 0.
                1 -> stopAllVoice()
                2 -> stopAllVoice()
                else -> stopAllVoice()
            }
            chatAdapter.notifyItemChanged(voicePosition)
        } catch (_: Exception) {
        }
    }

    // Plays a cached voice file or requests one; returns the new voice state.
    private fun prepareVoice(model: ChatModel): Int {
        val voicePath = model.voicePath
        // A cached path is used only if the file still exists. Otherwise the audio is requested
        // again, and onVoiceRecorded stores the new path.
        return if (!voicePath.isNullOrBlank() && File(voicePath).exists()) {
            playVoice(voicePath)
            2
        } else {
            if (!NetworkChecker.isNetworkAvailable(requireActivity())) {
                ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_net_error)
                resetVoiceState()
                return 0
            }
            model.data?.let { voiceDisposable = viewModel.sendVoiceRequest(it) }
            1
        }
    }

    /**
     * Unlike stopVoice, the player is stopped but not released or nulled. playVoice releases it on
     * the next call.
     */
    private fun stopAllVoice() {
        resetVoiceState()
        voiceDisposable?.dispose()
        mediaPlayer?.setOnCompletionListener(null)
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            mediaPlayer?.stop()
        }
    }

    private fun onCommandClick(position: Int) {
        // The analytics event is skipped for commands with an empty keyword. The command value is
        // placed in the input and may carry the "#x" cursor marker.
        val model = viewModel.commands[position]
        if (model.enKeyword.isNotEmpty()) AnalyticsLogger.instance.logChatCommandClick(model.enKeyword)
        hideCommands()
        fillInput(model.value)
    }

    override fun onStop() {
        super.onStop()
        stopAllVoice()
        limitDisposable?.dispose()
        // If the user leaves during the limit delay, the loading item is still last, so the error
        // item is added right away since the delayed navigation was just cancelled.
        if (viewModel.isLastMessageLoading()) persistChat()
    }

    fun hideCommands() {
        try {
            // Exceptions here are printed and ignored.
            binding.rootCommand.visibility = GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onVoiceRecorded(path: String) {
        // The path is stored on the message and saved through ChatStorage, so later taps play the
        // cached file. Playback starts only if the item is still loading (1); if the user stopped
        // it meanwhile, the file is kept but not played.
        val message = viewModel.messages[voicePosition]
        message.voicePath = path
        ChatStorage.instance.saveMessage(message)

        if (message.voiceType == 1) {
            message.voiceType = 2
            chatAdapter.notifyItemChanged(voicePosition)
            playVoice(path)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun sendMessage(content: String) {
        // A trailing loading or error item marks the limit state, so sending is refused with the
        // daily limit toast.
        if (viewModel.isLastMessageLoadingOrError()) {
            ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_reached_daily_limit)
            return
        }
        hideKeyboard()
        // The list changes happen 200 ms after the keyboard is hidden. When offline, unlockInput
        // removes the placeholder but the user's message stays in the list.
        Handler(requireActivity().mainLooper).postDelayed({
            lockInput()
            viewModel.addChatMessage(content, viewModel.chatGroup.id, 2)
            viewModel.addPlaceholderMessage()
            chatAdapter.notifyDataSetChanged()
            scrollToBottom()
            setInputText("")
            if (!NetworkChecker.isNetworkAvailable(requireActivity())) {
                AnalyticsLogger.instance.logErrorPrompt(from, "NetError")
                unlockInput()
                ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_net_error)
                return@postDelayed
            }
            requestReply()
        }, 200)
    }

    // True on every adInterval-th request.
    private fun shouldShowAd(): Boolean {
        // With adInterval 3, calls one to six return false, false, true, false, false, true.
        messageCount++
        return messageCount >= adInterval && messageCount % adInterval == 0
    }

    /**
     * Disposes the reply request and unlocks input, which also removes the placeholder.
     */
    private fun cancelChat() {
        chatDisposable?.dispose()
        unlockInput()
    }

    /**
     * Sets the tracked item's state back to idle (0) and redraws only that item.
     */
    private fun resetVoiceState() {
        if (voicePosition == -1) return
        viewModel.messages[voicePosition].voiceType = 0
        chatAdapter.notifyItemChanged(voicePosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sendText(content: String) {
        if (viewModel.isLastMessageLoadingOrError()) {
            binding.edit.setText(content)
            ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_reached_daily_limit)
            return
        }
        hideKeyboard()
        Handler(requireActivity().mainLooper).postDelayed({
            lockInput()
            viewModel.addChatMessage(content, viewModel.chatGroup.id, 2)
            viewModel.addPlaceholderMessage()
            chatAdapter.notifyDataSetChanged()
            scrollToBottom()
            if (!NetworkChecker.isNetworkAvailable(requireActivity())) {
                AnalyticsLogger.instance.logErrorPrompt(from, "NetError")
                unlockInput()
                ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_net_error)
                return@postDelayed
            }
            requestReply()
        }, 200)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun sendAfterCheck(position: Int) {
        try {
            if (viewModel.isLastMessageLoadingOrError()) {
                ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_reached_daily_limit)
                return
            }
            hideKeyboard()
            Handler(requireActivity().mainLooper).postDelayed({
                if (!NetworkChecker.isNetworkAvailable(requireActivity())) {
                    AnalyticsLogger.instance.logErrorPrompt(from, "NetError")
                    ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.toast_net_error)
                    return@postDelayed
                }
                lockInput()
                // Drop the error item before asking again.
                if (viewModel.messages[position].type == 5) viewModel.messages.removeAt(position)
                viewModel.addPlaceholderMessage()
                scrollToBottom()
                chatAdapter.notifyDataSetChanged()
                requestReply(position)
            }, 200)
        } catch (_: Exception) {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onWatchAdClick(position: Int) {
        val model = viewModel.messages[position]
        // The per-item loading flag ignores repeated taps while an ad is loading.
        if (model.isShowWatchAdLoading) return

        AnalyticsLogger.instance.logWatchAdsClick(from)
        setAdLoading(model)
        val ad = AdManager.cachedAd()
        // A loaded cached ad is shown at once. Otherwise a load is started and a listener on the
        // cached ad shows it on success. On failure the loading flag is cleared, the listeners are
        // detached and a toast is shown.
        if (ad != null && ad.isLoaded()) {
            showRewardAd()
            clearAdLoading(model)
        } else {
            AdManager.loadAd(requireActivity())
            AdManager.cachedAd()?.setAdLoadListener(object : AdLoadListener {
                override fun onAdLoaded() {
                    AnalyticsLogger.instance.logRewardedLoadSuccess(from)
                    clearAdLoading(model)
                    showRewardAd()
                }

                override fun onAdLoadFailed() {
                    clearAdLoading(model)
                    removeAdListeners()
                    ToastUtils.INSTANCE.showToastRes(requireActivity(), R.string.label_load_ad_error)
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAdLoading(model: ChatModel) {
        model.isShowWatchAdLoading = true
        chatAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearAdLoading(model: ChatModel) {
        model.isShowWatchAdLoading = false
        chatAdapter.notifyDataSetChanged()
    }

    /**
     * Detaches both listeners from whatever ad is cached at the time of the call.
     */
    private fun removeAdListeners() {
        AdManager.cachedAd()?.setAdLoadListener(null)
        AdManager.cachedAd()?.setAdShowListener(null)
    }

    /**
     * Also runs from the delayed handler in showGuide. Exceptions are printed and ignored.
     */
    private fun hideGuide() {
        try {
            binding.guideRoot.visibility = GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
