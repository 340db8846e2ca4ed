/*
 * Keeps the in-memory message list of one chat screen, saves chat entries and their group through
 * ChatStorage, and turns recent messages into a role-tagged history for ChatRepository. Each
 * message carries an integer type: the marker methods append types 4 to 7 locally, addChatMessage
 * handles the others, and buildHistory reads only types 2 and 3 as user and assistant turns. A
 * group must exist before addChatMessage runs, so startNewChat, startChatWithMessage or a
 * loadChatHistory that finds a group has to come first. The two chat send methods count each
 * non-Plus send in AppPreferences before handing the request to the repository, whose LiveData the
 * screen observes.
 */
package com.talsania.chat.master.viewmodel;

import com.talsania.chat.master.R;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import com.talsania.common.base.BaseViewModel;
import com.talsania.common.model.BaseModel;
import com.talsania.common.model.TranslateBaseModel;
import com.talsania.common.model.ChatGroupModel;
import com.talsania.common.model.ChatModel;
import com.talsania.common.model.ChatNetModel;
import com.talsania.common.model.CommandModel;
import com.talsania.common.model.ExploreModel;
import com.talsania.common.model.ImageCreateModel;
import com.talsania.common.model.SendModel;
import com.talsania.network.observer.NetworkResult;

import app.core.AnalyticsLogger;
import app.core.SendLimitCalculator;
import core.PlusSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import repository.ChatRepository;

import request.ChatCall;

import storage.ChatStorage;

import app.common.AppLogger;
import app.common.AppPreferences;
import app.common.DateUtils;

public final class ChatViewModel extends BaseViewModel{

    /**
     * Each lazy is filled on first access and then returns the same object for the life of the
     * view model; only the repository lazy is forced inside the constructor.
     */
    public final Lazy repositoryLazy;
    public final Lazy messagesLazy;
    public final Lazy sendMessagesLazy;
    public final Lazy commandsLazy;
    public final Lazy inputModelLazy;
    public final Lazy maxHistoryLazy;
    public final Lazy expireHoursLazy;
    /**
     * Number of user and assistant entries in the current group; addChatMessage increments it and
     * copies it into the group's item size, and loadChatHistory restores it from the stored group.
     */
    public int itemCount;
    /**
     * Supplies the prompt template that buildHistory uses for the first user turns when mode is
     * "explore"; it may stay null.
     */
    public ExploreModel exploreModel;
    /**
     * Passed to analytics on every chat send and compared with "explore" in buildHistory; empty by
     * default.
     */
    public String mode = "";
    public static final Companion companion = new Companion(null);

    public ChatViewModel() {
        super();
        final class RepositoryProvider extends Lambda<ChatRepository> implements Function0<ChatRepository> {
            RepositoryProvider() {
                super(0);
            }

            @Override
            public final ChatRepository invoke() {
                return new ChatRepository(ChatViewModel.this);
            }
        }
        Lazy delegate = LazyKt.lazy(new RepositoryProvider());
        this.repositoryLazy = delegate;
        // getRepository forces the lazy here, so the repository is built during this constructor
        // and receives this view model before the later lazy fields are assigned.
        MediatorLiveData chatData = this.getRepository().getChatLiveData();
        this.chatLiveData = chatData;
        this.stringListLiveData = this.getRepository().getStringListLiveData();
        this.imageLiveData = this.getRepository().getImageLiveData();
        // The factories are shared instances, but each LazyKt.lazy call keeps its own cached
        // value, so two view models never share a message or send list.
        delegate = LazyKt.lazy(MessageListFactory.INSTANCE);
        this.messagesLazy = delegate;
        delegate = LazyKt.lazy(SendListFactory.INSTANCE);
        this.sendMessagesLazy = delegate;
        delegate = LazyKt.lazy(CommandListFactory.INSTANCE);
        this.commandsLazy = delegate;
        delegate = LazyKt.lazy(DefaultSendModelFactory.INSTANCE);
        this.inputModelLazy = delegate;
        delegate = LazyKt.lazy(MaxHistorySizeFactory.INSTANCE);
        this.maxHistoryLazy = delegate;
        delegate = LazyKt.lazy(ExpireHoursFactory.INSTANCE);
        this.expireHoursLazy = delegate;
    }

    public final ChatRepository getRepository() {
        return (ChatRepository)this.repositoryLazy.getValue();
    }

    public final ArrayList<ChatModel> getMessages() {
        return (ArrayList)this.messagesLazy.getValue();
    }

    public final ArrayList<SendModel> getSendMessages() {
        return (ArrayList)this.sendMessagesLazy.getValue();
    }

    public final ArrayList<CommandModel> getCommands() {
        return (ArrayList)this.commandsLazy.getValue();
    }

    public final SendModel getInputModel() {
        return (SendModel)this.inputModelLazy.getValue();
    }

    /**
     * Both settings are read from preferences on first use and then cached by their lazies, so a
     * later preference change does not reach an existing view model.
     */
    public final int getMaxHistory() {
        return (Integer)this.maxHistoryLazy.getValue();
    }

    public final int getExpireHours() {
        return (Integer)this.expireHoursLazy.getValue();
    }

    /**
     * True only when the last entry is the loading marker from addLoadingMessage; an empty list
     * returns false before last() could throw.
     */
    public final boolean isLastMessageLoading() {
        if (this.getMessages().isEmpty()) {
            return false;
        }
        ChatModel last = CollectionsKt.last(this.getMessages());
        return last.getType() == 7;
    }

    /**
     * Also true for the error marker that addErrorMessage appends.
     */
    public final boolean isLastMessageLoadingOrError() {
        if (this.getMessages().isEmpty()) {
            return false;
        }
        ChatModel last = CollectionsKt.last(this.getMessages());
        return last.getType() == 6 || last.getType() == 7;
    }

    /**
     * Plus users are never limited; otherwise, with a limit of 10, this becomes true once ten
     * sends have been counted today, since the check is greater-or-equal.
     */
    public final boolean isFreeLimitReached() {
        return PlusSession.INSTANCE.isPlus() ? false : AppPreferences.INSTANCE.getSendNumberToday() >= SendLimitCalculator.INSTANCE.getSendLimit();
    }

    /**
     * Needs a non-empty list, because CollectionsKt.last throws on an empty one; only a trailing
     * placeholder from addPlaceholderMessage is removed.
     */
    public final void removeLastPlaceholder() {
        ChatModel last = CollectionsKt.last(this.getMessages());
        if (last.getType() == 4) {
            this.getMessages().remove(last);
        }
    }

    /**
     * Resets itemCount along with the list but keeps chatGroup.
     */
    public final void clearMessages() {
        this.getMessages().clear();
        this.itemCount = 0;
    }

    public final void clearInput() {
        this.getInputModel().setContent("");
    }

    /**
     * Runs before every add method except addNoticeMessage, so suggestion and resend controls stay
     * only on the newest entry and a trailing error marker is dropped before anything new is
     * appended.
     */
    public final void clearLastMessageState() {
        if (!this.getMessages().isEmpty()) {
            ChatModel last = CollectionsKt.last(this.getMessages());
            if (last.getType() == 3 && last.isShowSuggestion()) {
                last.setShowSuggestion(false);
            } else if (last.getType() == 6) {
                this.getMessages().remove(last);
            } else if (last.getType() == 2 && last.isShowResend()) {
                last.setShowResend(false);
            }
        }

    }

    /**
     * Applies the default for message: when bit 1 of mask is set the argument becomes null, so the
     * group is created without a message; marker is not used.
     */
    public static void startChatWithMessage$default(ChatViewModel viewModel, String message, int mask, Object marker) {
        if ((mask & 1) != 0) {
            message = null;
        }

        viewModel.startChatWithMessage(message);
    }

    /**
     * A non-null startIdx is where buildHistory starts walking back. Analytics and the daily count
     * are updated before the repository call, so the send is counted whatever happens to the
     * request.
     */
    public final ChatCall sendChatRequest(Integer startIdx) {
        AnalyticsLogger.instance.logChatPageSendMessage(this.mode);
        this.buildHistory(startIdx);
        if (!PlusSession.INSTANCE.isPlus()) {
            AppPreferences.INSTANCE.incrementSendNumberToday();
        }

        return this.getRepository().sendChat(this.getSendMessages());
    }

    public final void setChatGroup(com.talsania.common.model.ChatGroupModel chatGroup) {
        this.chatGroup = chatGroup;
    }

    public final void setExploreModel(ExploreModel exploreModel) {
        this.exploreModel = exploreModel;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Handles up to two trailing loading or error entries, and after each removal marks the new
     * last entry for resend if it is a user message. Example: [user, error, loading] drops
     * loading, sees error (no mark), drops error, then marks user.
     */
    public final void rollbackFailedMessages() {
        try {
            if (!this.getMessages().isEmpty()) {
                ChatModel last = CollectionsKt.last(this.getMessages());
                if (last.getType() == 6 || last.getType() == 7) {
                    this.getMessages().remove(last);
                    ChatModel previous = CollectionsKt.last(this.getMessages());
                    if (previous.getType() == 2) {
                        previous.setShowResend(true);
                    }
                }

                ChatModel current = CollectionsKt.last(this.getMessages());
                if (current.getType() == 6 || current.getType() == 7) {
                    this.getMessages().remove(current);
                    ChatModel previous = CollectionsKt.last(this.getMessages());
                    if (previous.getType() == 2) {
                        previous.setShowResend(true);
                    }
                }
            }
        } catch (Exception e) {
            // last() throws once the list has been emptied; nothing is left to roll back
        }
    }

    /**
     * Unlike rollbackFailedMessages, only the entry left at the end is considered for the resend
     * mark, and it is marked even when nothing was removed.
     */
    public final void removeLastFailures() {
        try {
            if (!this.getMessages().isEmpty()) {
                ChatModel last = CollectionsKt.last(this.getMessages());
                if (last.getType() == 6 || last.getType() == 7) {
                    this.getMessages().remove(last);
                }

                ChatModel current = CollectionsKt.last(this.getMessages());
                if (current.getType() == 6 || current.getType() == 7) {
                    this.getMessages().remove(current);
                }

                ChatModel remaining = CollectionsKt.last(this.getMessages());
                if (remaining.getType() == 2) {
                    remaining.setShowResend(true);
                }
            }
        } catch (Exception e) {
            // last() throws once the list has been emptied; nothing is left to mark
        }
    }

    public final ChatCall sendVoiceRequest(String text) {
        return this.getRepository().readAloud(text);
    }

    /**
     * Appends to memory only; addChatMessage saves to storage before calling this.
     */
    public final void addMessage(ChatModel data) {
        this.getMessages().add(data);
    }

    public final void resetDailyCount() {
        AppPreferences.INSTANCE.saveMaxSendDay();
    }

    /**
     * Hours become milliseconds in long arithmetic: 24 hours gives 24 × 3600 × 1000 = 86,400,000
     * ms, and a createTime further back than that from DateUtils.now counts as expired.
     */
    public final boolean isExpired(long createTime) {
        return DateUtils.INSTANCE.now() - createTime > this.getExpireHours() * 3600L * 1000;
    }

    /**
     * The three string arrays are parallel by index: a match at position i is paired with the
     * value and English keyword at i, so command_value and command_keyword_en must be at least as
     * long as command_keyword.
     */
    public final void filterCommands(Context context, String keyword) {
        this.getCommands().clear();
        Iterable<String> keywords = ArraysKt.toList(context.getResources().getStringArray(R.array.command_keyword));
        List<String> keywordsEn = ArraysKt.toList(context.getResources().getStringArray(R.array.command_keyword_en));
        List<String> values = ArraysKt.toList(context.getResources().getStringArray(R.array.command_value));
        int index = 0;
        Iterator<String> iterator = keywords.iterator();

        while(iterator.hasNext()) {
            String command = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Both sides are lowercased with the device locale, so the match ignores case; an
            // empty keyword is contained in every command, so all commands are listed.
            String lowerCommand = command.toLowerCase(Locale.getDefault());
            String lowerKeyword = keyword.toLowerCase(Locale.getDefault());
            if (StringsKt.contains(lowerCommand, lowerKeyword, false)) {
                this.getCommands().add(new CommandModel(command, values.get(index), keywordsEn.get(index)));
            }

            index = nextIndex;
        }

        // When nothing matched, one entry with the no-results label and an empty value and English
        // keyword is added, so the list is never empty after this call.
        if (this.getCommands().isEmpty()) {
            ArrayList<CommandModel> commands = this.getCommands();
            String noResults = context.getString(R.string.label_no_results);
            commands.add(new CommandModel(noResults, "", ""));
        }

    }

    /**
     * The group id and creation time share one timestamp. The guide text goes through
     * addChatMessage as type 1, so it is saved with the group but neither raises itemCount nor
     * becomes the group's lastItemData.
     */
    public final void startNewChat(Context context) {
        long now = DateUtils.INSTANCE.now();
        String id = "chat_group_" + now;
        this.setChatGroup(new com.talsania.common.model.ChatGroupModel());
        this.getChatGroup().setId(id);
        this.getChatGroup().setCreateTime(now);
        this.getChatGroup().setGroupType(1);
        String content = context.getString(R.string.text_chat_guide);
        this.addChatMessage(content, id, 1);
    }

    /**
     * Group type 2 is the kind loadChatHistory skips. Type 8 keeps the message and the group out
     * of storage, and a null message means nothing is added at all.
     */
    public final void startChatWithMessage(String message) {
        long now = DateUtils.INSTANCE.now();
        String id = "chat_group_" + now;
        this.setChatGroup(new com.talsania.common.model.ChatGroupModel());
        this.getChatGroup().setId(id);
        this.getChatGroup().setCreateTime(now);
        this.getChatGroup().setGroupType(2);
        if (message != null) {
            this.addChatMessage(message, id, 8);
        }

    }

    /**
     * Resumes the last stored group that is not of type 2. When none is left, an empty list is
     * returned and chatGroup stays unset, so getChatGroup throws until a chat is started.
     */
    public final List<ChatModel> loadChatHistory() {
        ChatStorage storage = ChatStorage.instance;
        List<ChatGroupModel> groups = storage.getChatGroups();
        // The Chat tab resumes its own chats only: an explore chat (group type 2) needs its role.
        groups.removeIf(group -> group.getGroupType() == 2);
        List<ChatModel> chatModels;
        if (groups.isEmpty()) {
            return new ArrayList<>();
        } else {
            this.setChatGroup(CollectionsKt.last(groups));
            this.itemCount = this.getChatGroup().getItemSize();

            // An empty stored list makes last() throw, which lands in the catch and returns an
            // empty list instead.
            try {
                chatModels = storage.getChatModels(this.getChatGroup().getId());
                CollectionsKt.last(chatModels).setShowSuggestion(true);
            } catch (Exception e) {
                chatModels = new ArrayList<>();
            }

            return chatModels;
        }
    }

    // Walks back from the newest message, then reverses so the system prompt comes first.
    public final void buildHistory(Integer startIndex) {
        // The send list is reused on every call, so it is cleared first.
        this.getSendMessages().clear();
        // A startIndex must be a valid index into the message list; null means the last entry, and
        // an empty list gives -1, which skips the loop and leaves only the system entry.
        int i = startIndex != null ? startIndex : CollectionsKt.getLastIndex(this.getMessages());

        if (i >= 0) {
            while(true) {
                int previousIndex = i - 1;
                ChatModel model = this.getMessages().get(i);
                int type = model.getType();
                // Only user (2) and assistant (3) entries become turns; other types are skipped,
                // though the walk still moves past them.
                if (type != 2) {
                    if (type == 3) {
                        // The walk stops at the first expired user or assistant entry, so that
                        // entry and everything before it are left out.
                        if (this.isExpired(model.getCreateTime())) {
                            break;
                        }

                        String data = model.getData();
                        this.getSendMessages().add(new SendModel("assistant", data != null ? data : ""));
                    }
                } else {
                    if (this.isExpired(model.getCreateTime())) {
                        break;
                    }

                    AppLogger.INSTANCE.debug("chat_type_send/ " + i + " " + model);
                    // In explore mode a user entry at index 0 or 1 is sent as the explore prompt
                    // with every "xxx" replaced by the entry's text; if exploreModel or its prompt
                    // is null, that entry is left out.
                    if ("explore".equals(this.mode)) {
                        if (i != 0 && i != 1) {
                            String data = model.getData();
                            this.getSendMessages().add(new SendModel("user", data != null ? data : ""));
                        } else {
                            ExploreModel explore = this.exploreModel;
                            if (explore != null) {
                                String prompt = explore.getPrompt();
                                if (prompt != null) {
                                    String data = model.getData();
                                    String content = StringsKt.replace(prompt, "xxx", data == null ? "" : data, false);
                                    if (content != null) {
                                        this.getSendMessages().add(new SendModel("user", content));
                                    }
                                }
                            }
                        }
                    } else {
                        String data = model.getData();
                        this.getSendMessages().add(new SendModel("user", data != null ? data : ""));
                    }
                }

                // The size check runs after every step, so up to maxHistory + 1 turns are kept.
                // Example with maxHistory 2 and [guide, user A, assistant B, user C]: C, B, A are
                // added, size 3 exceeds 2, and the result after the system entry and the reversal
                // is [system, A, B, C].
                if (this.getSendMessages().size() > this.getMaxHistory() || previousIndex < 0) {
                    break;
                }

                i = previousIndex;
            }
        }

        this.getSendMessages().add(new SendModel("system", "You are a helpful assistant."));
        CollectionsKt.reverse(this.getSendMessages());
    }

    /**
     * Sends only the current input text, not the history, and is counted against the daily limit
     * the same way as sendChatRequest.
     */
    public final ChatCall sendInputRequest() {
        AnalyticsLogger.instance.logChatPageSendMessage(this.mode);
        if (!PlusSession.INSTANCE.isPlus()) {
            AppPreferences.INSTANCE.incrementSendNumberToday();
        }

        return this.getRepository().sendInput(this.getInputModel().getContent());
    }

    /**
     * Loading, error and placeholder markers get no id, time or data here and are never saved;
     * they exist only in the in-memory list.
     */
    public final ChatModel addLoadingMessage() {
        this.clearLastMessageState();
        ChatModel model = new ChatModel();
        model.setType(7);
        this.addMessage(model);
        return model;
    }

    public final ChatModel addErrorMessage() {
        this.clearLastMessageState();
        ChatModel model = new ChatModel();
        model.setType(6);
        this.addMessage(model);
        return model;
    }

    /**
     * Unlike the other markers, a notice does not clear the previous entry's state first.
     */
    public final ChatModel addNoticeMessage(Context context) {
        ChatModel model = new ChatModel();
        model.setData(context.getString(R.string.text_chat_error));
        model.setType(5);
        this.addMessage(model);
        return model;
    }

    public final ChatModel addPlaceholderMessage() {
        this.clearLastMessageState();
        ChatModel model = new ChatModel();
        model.setType(4);
        this.addMessage(model);
        return model;
    }

    /**
     * The message is saved first, then the group's count, time and preview are updated and saved,
     * and only then is the model appended to memory; type 8 skips both saves.
     */
    public final ChatModel addChatMessage(String content, String chatGroupId, int type) {
        this.clearLastMessageState();
        long now = DateUtils.INSTANCE.now();
        ChatModel model = new ChatModel();
        model.setId("chat_" + now);
        model.setCreateTime(now);
        model.setData(content);
        model.setGroupID(chatGroupId);
        model.setType(type);
        if (type == 3) {
            model.setShowSuggestion(true);
        }

        if (type != 8) {
            ChatStorage storage = ChatStorage.instance;
            storage.saveMessage(model);
        }

        if (type == 2 || type == 3) {
            ++this.itemCount;
        }

        this.getChatGroup().setItemSize(this.itemCount);
        this.getChatGroup().setLaseItemTime(now);
        // Types 1 and 8 never set the preview. Other types overwrite it when the previous last
        // type was neither 2 nor 3, and otherwise only fill it if it is empty. Example: after the
        // guide (last type 1), a user message sets the preview to its text; the reply that follows
        // sees last type 2 and a filled preview, so the user's text stays.
        if (type != 1 && type != 8) {
            boolean isEmpty;
            if (this.getChatGroup().getLaseItemType() != 2 && this.getChatGroup().getLaseItemType() != 3) {
                this.getChatGroup().setLastItemData(content);
            } else {
                CharSequence lastItemData = (CharSequence)this.getChatGroup().getLastItemData();
                if (lastItemData == null || lastItemData.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (isEmpty) {
                    this.getChatGroup().setLastItemData(content);
                }
            }
        }

        // Set after the preview decision, which needs the previous type.
        this.getChatGroup().setLaseItemType(type);
        if (type != 8) {
            ChatStorage storage = ChatStorage.instance;
            storage.saveGroup(this.getChatGroup());
        }

        this.addMessage(model);
        return model;
    }

    public final void setInputText(String content) {
        this.getInputModel().setContent(content);
    }

    /**
     * Throws UninitializedPropertyAccessException while no group is set, so the null return is
     * never reached.
     */
    public final com.talsania.common.model.ChatGroupModel getChatGroup() {
        com.talsania.common.model.ChatGroupModel chatGroup = this.chatGroup;
        if (chatGroup != null) {
            return chatGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatGroup");
        return null;
    }

    public final MediatorLiveData<NetworkResult<BaseModel<ChatNetModel>>> chatLiveData;
    public final MediatorLiveData<NetworkResult<TranslateBaseModel<ArrayList<String>>>> stringListLiveData;
    public final MediatorLiveData<NetworkResult<BaseModel<ImageCreateModel>>> imageLiveData;
    /**
     * Set by startNewChat, startChatWithMessage, loadChatHistory or setChatGroup.
     */
    public com.talsania.common.model.ChatGroupModel chatGroup;

    public final MediatorLiveData<NetworkResult<BaseModel<ChatNetModel>>> getChatLiveData() {
        return this.chatLiveData;
    }

    public final MediatorLiveData<NetworkResult<TranslateBaseModel<ArrayList<String>>>> getStringListLiveData() {
        return this.stringListLiveData;
    }

    public final MediatorLiveData<NetworkResult<BaseModel<ImageCreateModel>>> getImageLiveData() {
        return this.imageLiveData;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
