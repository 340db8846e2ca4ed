/*
 * Shows a chat conversation in a RecyclerView, where each ChatModel's type picks a layout and view
 * holder, and onBindViewHolder fills that holder according to its class. Taps on rows go through
 * small dispatch helpers to nullable callback fields. Each helper reads its field only when the
 * tap happens, so a callback can be set after rows are bound. Received messages can show a
 * suggestion strip. Its expandable inner list is built on the first expansion and is backed by one
 * lazily created suggestion list that this adapter shares across all rows. The message list stays
 * owned by the caller, and the adapter reads it on every count, type and bind.
 */
package com.talsania.chat.master.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import util.StringUtils;

import com.talsania.chat.master.App;
import com.talsania.chat.master.R;
import com.talsania.chat.master.widget.NoBugFlexboxLayoutManager;
import com.talsania.common.model.ChatModel;
import com.talsania.common.model.ItemSuggestionsModel;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.common.AppPreferences;
import common.ClipboardHelper;
import app.common.LocaleContextWrapper;
import app.common.LottieHelper;

import app.core.InviteReferrer;
import app.core.RichTextHelper;
import app.core.SendLimitCalculator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * RecyclerView adapter for the chat message list. Click handling is forwarded to
 * callbacks registered through the setters.
 */
public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and to resolve strings, drawables and the clipboard target, so it must
     * outlive the adapter's views.
     */
    public final Activity context;
    /**
     * Kept by reference, not copied, so the caller's later edits show up only once the matching
     * notify call makes RecyclerView rebind.
     */
    public final List<ChatModel> messages;
    /**
     * Lazy creates the list through SuggestionListFactory on the first getValue. That single list
     * is then handed to every inner suggestion adapter this adapter builds.
     */
    public final Lazy<ArrayList<ItemSuggestionsModel>> suggestions =
            LazyKt.lazy(SuggestionListFactory.INSTANCE);

    /**
     * Each callback may stay null, and its tap is then ignored. Function1 callbacks receive the
     * adapter position captured when the row was bound.
     */
    public Function0<Unit> onExploreClick;
    public Function1<? super Integer, Unit> onInviteClick;
    public Function1<? super Integer, Unit> onWatchAdClick;
    public Function1<? super Integer, Unit> onRemoveLimitsClick;
    public Function1<? super ItemSuggestionsModel, Unit> onSuggestionModelClick;
    public Function0<Unit> onNewChatClick;
    public Function1<? super Integer, Unit> onResendClick;
    public Function1<? super Integer, Unit> onSpeakClick;
    public Function0<Unit> onGuideSuggestionsClick;
    public Function1<? super Integer, Unit> onRetryClick;
    /**
     * Receives the index of a chip tapped in an inner suggestion list, forwarded by
     * SuggestionIndexForwarder.
     */
    public Function1<? super Integer, Unit> onSuggestionSelected;


    public ChatAdapter(@NonNull Activity mContext, @NonNull List<ChatModel> mData) {
        context = mContext;
        messages = mData;
    }

    public final void setOnSuggestionSelected(@Nullable Function1<? super Integer, Unit> onSuggestionSelected) {
        this.onSuggestionSelected = onSuggestionSelected;
    }

    public final void setOnSuggestionModelClick(@Nullable Function1<? super ItemSuggestionsModel, Unit> onSuggestionModelClick) {
        this.onSuggestionModelClick = onSuggestionModelClick;
    }

    public final void setOnNewChatClick(@Nullable Function0<Unit> onNewChatClick) {
        this.onNewChatClick = onNewChatClick;
    }

    public final void setOnResendClick(@Nullable Function1<? super Integer, Unit> onResendClick) {
        this.onResendClick = onResendClick;
    }

    public final void setOnInviteClick(@Nullable Function1<? super Integer, Unit> onInviteClick) {
        this.onInviteClick = onInviteClick;
    }

    public final void setOnWatchAdClick(@Nullable Function1<? super Integer, Unit> onWatchAdClick) {
        this.onWatchAdClick = onWatchAdClick;
    }

    public final void setOnRemoveLimitsClick(@Nullable Function1<? super Integer, Unit> onRemoveLimitsClick) {
        this.onRemoveLimitsClick = onRemoveLimitsClick;
    }

    public final void setOnExploreClick(@Nullable Function0<Unit> onExploreClick) {
        this.onExploreClick = onExploreClick;
    }

    public final void setOnSpeakClick(@Nullable Function1<? super Integer, Unit> onSpeakClick) {
        this.onSpeakClick = onSpeakClick;
    }

    public final void setOnGuideSuggestionsClick(@Nullable Function0<Unit> onGuideSuggestionsClick) {
        this.onGuideSuggestionsClick = onGuideSuggestionsClick;
    }

    public final void setOnRetryClick(@Nullable Function1<? super Integer, Unit> onRetryClick) {
        this.onRetryClick = onRetryClick;
    }

    /**
     * Narrows the wildcard type so the forwarder can pass an Integer. It returns null when no
     * callback has been set.
     */
    public final Function1<Integer, Unit> getOnSuggestionSelected() {
        return (Function1<Integer, Unit>) onSuggestionSelected;
    }

    /**
     * An alias of getSuggestions. Calling either one creates the lazy list if it does not exist
     * yet.
     */
    public final ArrayList<ItemSuggestionsModel> getSuggestionItems() {
        return getSuggestions();
    }

    public final ArrayList<ItemSuggestionsModel> getSuggestions() {
        return suggestions.getValue();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position must lie within messages, since get throws for an index outside the list.
        ChatModel chatModel = messages.get(position);

        // Set on every bind. A view with a click listener becomes clickable, so a tap that misses
        // a child control stops at the row.
        holder.itemView.setOnClickListener(ChatAdapter::ignoreClick);

        // Chooses the branch by holder class, which onCreateViewHolder derives from the model
        // type. A model with an unknown type therefore comes through as a SendViewHolder.
        if (holder instanceof GuideViewHolder viewHolder) {
            viewHolder.getContent().setText(chatModel.getData());

            viewHolder.getSuggestions().setOnClickListener(v -> dispatchGuideSuggestionsClick());
        } else if (holder instanceof GuideExploreViewHolder viewHolder) {
            viewHolder.getContent().setText(chatModel.getData());
            viewHolder.getContent().setOnClickListener(v -> dispatchExploreClick());
        } else if (holder instanceof SendViewHolder viewHolder) {
            // safe turns a null message into "" before rich-text rendering. The guide and error
            // rows pass getData straight to setText instead.
            RichTextHelper.INSTANCE.renderInto(viewHolder.getContent(), safe(chatModel.getData()));
            viewHolder.getResend().setVisibility(chatModel.isShowResend() ? View.VISIBLE : View.GONE);
            // The resend button's visibility is reset on every bind, so a recycled row never keeps
            // the state of an earlier message.
            viewHolder.getResend().setOnClickListener(v -> dispatchResendClick(position));
        } else if (holder instanceof ReceiveViewHolder viewHolder) {
            viewHolder.getCopy().setOnClickListener(v -> copyMessage(chatModel));

            RichTextHelper.INSTANCE.renderInto(viewHolder.getContent(), safe(chatModel.getData()));
            viewHolder.getSpeakRoot().setOnClickListener(v -> dispatchSpeakClick(position));

            // A voiceType of 1 shows the loading drawable, 2 plays the looping speak animation,
            // and any other value shows the idle speaker icon. Every branch must fully reset the
            // view, because recycled holders carry over the last state.
            switch (chatModel.getVoiceType()) {
                case 1 -> resetToStaticIcon(viewHolder.getSpeakAnimation());
                case 2 -> startSpeakAnimation(viewHolder.getSpeakAnimation());
                default -> resetToIdleIcon(viewHolder.getSpeakAnimation());
            }

            // showSuggestions also collapses the inner list, so a row that scrolls back into view
            // always shows its suggestions collapsed.
            if (chatModel.isShowSuggestion()) {
                showSuggestions(viewHolder.getSubRoot(), viewHolder.getRecyclerView());
            } else {
                hideSuggestions(viewHolder.getSubRoot(), viewHolder.getRecyclerView());
            }
        } else if (holder instanceof WatchAdViewHolder viewHolder) {
            // When the invite limit is reached, the text offers only ads and the invite row is
            // hidden. Otherwise the invite text is appended to the ad text.
            if (InviteReferrer.instance.isInviteLimitReached()) {
                viewHolder.getContent().setText(
                        context.getString(R.string.text_watch_ads,
                                AppPreferences.INSTANCE.getRewardedAddSendNumber()));
                viewHolder.getInviteRoot().setVisibility(View.GONE);
            } else {
                viewHolder.getContent().setText(
                        context.getString(R.string.text_watch_ads, AppPreferences.INSTANCE.getRewardedAddSendNumber()) +
                                context.getString(R.string.text_watch_ads_invite));

                // The invite row appears, with its click listener, only when StringUtils does not
                // report the advertising ID as empty.
                if (StringUtils.isEmptyText(App.companion.getInstance().getAdvertisingId())) {
                    viewHolder.getInviteRoot().setVisibility(View.GONE);
                } else {
                    viewHolder.getInviteRoot().setVisibility(View.VISIBLE);
                    viewHolder.getInviteRoot().setOnClickListener(v -> dispatchInviteClick(position));
                }
            }

            viewHolder.getContent()
                    .setText(
                            InviteReferrer.instance.isInviteLimitReached()
                                    ? context.getString(R.string.text_watch_ads, AppPreferences.INSTANCE.getRewardedAddSendNumber())
                                    : context.getString(R.string.text_watch_ads, AppPreferences.INSTANCE.getRewardedAddSendNumber()) +
                                    context.getString(R.string.text_watch_ads_invite)
                    );

            // A tap on the animation's container, not only on the animation itself, reports this
            // row's position.
            viewHolder.getLottieRoot().setOnClickListener(v -> dispatchWatchAdClick(position));

            // While an ad is loading, the loading drawable plays. Otherwise the static watch-ad
            // image replaces any running animation.
            if (chatModel.isShowWatchAdLoading()) {
                resetToStaticIcon(viewHolder.getLottie());
            } else {
                showWatchAdIcon(viewHolder.getLottie());
            }
        } else if (holder instanceof RemoveLimitsViewHolder viewHolder) {
            // The rewarded send limit from SendLimitCalculator fills the format argument of the
            // description string.
            viewHolder.getContent().setText(context.getString(R.string.text_remove_limits_des, SendLimitCalculator.INSTANCE.getRewardedSendLimit()));
            viewHolder.getPlusRoot().setOnClickListener(v -> dispatchRemoveLimitsClick(position));
        } else if (holder instanceof ReceivingViewHolder viewHolder) {
            // Restarts the looping dots animation on every bind. It does not cancel any earlier
            // animation first.
            startLoadingAnimation(viewHolder.getLottie());
        } else if (holder instanceof ErrorViewHolder viewHolder) {
            // Retry reports the row's position, while New chat calls a callback that takes no
            // arguments.
            viewHolder.getContent().setText(chatModel.getData());
            viewHolder.getAgain().setOnClickListener(v -> dispatchRetryClick(position));
            viewHolder.getNewChat().setOnClickListener(v -> dispatchNewChatClick());
        }
    }

    /**
     * Maps null to the empty string, so the renderer always gets a non-null value.
     */
    private static String safe(@Nullable String value) {
        return value == null ? "" : value;
    }

    private static void ignoreClick(@NonNull View v) {
        // Consumes taps on the row without doing anything.
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cases map type 1 to guide, 8 to explore guide, 2 to sent, 4 to receiving, 3 to
        // received, 5 to error, 6 to watch ad and 7 to remove limits. Any other type falls back to
        // the sent layout. Each inflate passes attachToRoot false because RecyclerView attaches
        // the row itself.
        return switch (viewType) {
            case 1 -> new GuideViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_chat_guide, parent, false));
            case 8 -> new GuideExploreViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_chat_guide_explore, parent, false));
            case 2 -> new SendViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_chat_send, parent, false));
            case 4 -> new ReceivingViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_chat_receiving, parent, false));
            case 3 -> new ReceiveViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_chat_receive, parent, false));
            case 5 -> new ErrorViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_chat_error, parent, false));
            case 6 -> new WatchAdViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_chat_watch_ad, parent, false));
            case 7 -> new RemoveLimitsViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_chat_remove_limits, parent, false));
            default -> new SendViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_rv_chat_send, parent, false));
        };
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type must match one of the keys in onCreateViewHolder, or the row is drawn
        // as a sent message.
        return messages.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    /**
     * Copies the field into a local, then calls it only if it is non-null. The callback read is
     * the one set at tap time, not at bind time. The dispatch helpers below all follow this
     * pattern.
     */
    private void dispatchSpeakClick(int position) {
        final Function1<? super Integer, Unit> callback = onSpeakClick;
        if (callback != null) callback.invoke(position);
    }

    private void dispatchGuideSuggestionsClick() {
        final Function0<Unit> callback = onGuideSuggestionsClick;
        if (callback != null) callback.invoke();
    }

    private void dispatchNewChatClick() {
        final Function0<Unit> callback = onNewChatClick;
        if (callback != null) callback.invoke();
    }

    private void dispatchRetryClick(int position) {
        final Function1<? super Integer, Unit> callback = onRetryClick;
        if (callback != null) callback.invoke(position);
    }

    private void dispatchExploreClick() {
        final Function0<Unit> callback = onExploreClick;
        if (callback != null) callback.invoke();
    }

    private void dispatchResendClick(int position) {
        final Function1<? super Integer, Unit> callback = onResendClick;
        if (callback != null) callback.invoke(position);
    }

    private void dispatchWatchAdClick(int position) {
        final Function1<? super Integer, Unit> callback = onWatchAdClick;
        if (callback != null) callback.invoke(position);
    }

    private void dispatchRemoveLimitsClick(int position) {
        final Function1<? super Integer, Unit> callback = onRemoveLimitsClick;
        if (callback != null) callback.invoke(position);
    }

    private void dispatchInviteClick(int position) {
        final Function1<? super Integer, Unit> callback = onInviteClick;
        if (callback != null) callback.invoke(position);
    }

    /**
     * Clears any view animation, then loads the speak asset and its image folder and loops it
     * until a reset method cancels it.
     */
    public final void startSpeakAnimation(@NonNull LottieAnimationView lottieAnimationView) {
        lottieAnimationView.clearAnimation();

        lottieAnimationView.setImageAssetsFolder("lottie_speak/images");
        lottieAnimationView.setAnimation("lottie_speak/data.json");
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();
    }

    /**
     * Cancels any running Lottie playback before setImageResource replaces the composition with
     * the static idle icon.
     */
    public final void resetToIdleIcon(@NonNull LottieAnimationView lottieAnimationView) {
        lottieAnimationView.clearAnimation();
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setImageResource(R.drawable.ic_speak_item);
    }

    /**
     * Stops the current playback, shows the loading drawable, and then lets LottieHelper start
     * playback on the same view.
     */
    public final void resetToStaticIcon(@NonNull LottieAnimationView lottieAnimationView) {
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setImageResource(R.drawable.ic_speak_loading);
        LottieHelper.INSTANCE.playAnimation(context, lottieAnimationView);
    }


    /**
     * Copies the model's raw text rather than the rendered content of the TextView.
     */
    private void copyMessage(ChatModel chatModel) {
        ClipboardHelper.INSTANCE.copy(context, chatModel.getData());
    }

    /**
     * Cancels playback so the static watch-ad image is not drawn over by a running composition.
     */
    public final void showWatchAdIcon(@NonNull LottieAnimationView lottieAnimationView) {
        lottieAnimationView.clearAnimation();
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setImageResource(R.drawable.ic_watch_ad);
    }

    private static final String IDLE_DOTS_LOTTIE = "lottie_chat_loading/data.json";

    /**
     * Sets the composition again on every call, so a recycled receiving row always restarts the
     * same loop.
     */
    public final void startLoadingAnimation(@NonNull LottieAnimationView lottieAnimationView) {
        lottieAnimationView.setAnimation(IDLE_DOTS_LOTTIE);
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();
    }

    /**
     * If the inner list is visible, it is hidden and the icon switches to the collapsed look.
     * Otherwise it is shown with the retract icon.
     */
    private void toggleSuggestions(@NonNull RecyclerView recyclerView, TextView more) {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            setExpandIcon(more, true);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            setExpandIcon(more, false);

            // A null adapter marks the first expansion of this holder's inner list. The adapter
            // stays on the recycled view, so later expansions skip this setup.
            if (recyclerView.getAdapter() == null) {
                // Fills the shared list before the inner adapter is created, so the first
                // expansion already shows the default chips.
                initDefaultSuggestions();

                FlexboxLayoutManager fblm = new NoBugFlexboxLayoutManager(context);
                fblm.setFlexDirection(FlexDirection.ROW);// 主轴方向
                fblm.setFlexWrap(FlexWrap.WRAP);// 换行
                fblm.setJustifyContent(JustifyContent.FLEX_START);// 子视图在主轴上的对齐方式

                // Every inner adapter gets the same list object returned by getSuggestions.
                ItemSuggestionsAdapter adapter = new ItemSuggestionsAdapter(context, getSuggestions());

                recyclerView.setLayoutManager(fblm);
                recyclerView.setAdapter(adapter);

                // The forwarder looks up onSuggestionSelected when a chip is tapped, so changing
                // that callback later still takes effect.
                adapter.setOnItemClickListener(new SuggestionIndexForwarder(this));
            }
        }
    }


    /**
     * With isExpand true, the icon shows the drawable used while collapsed; with false, it shows
     * the retract drawable. setCompoundDrawables uses the drawable's own bounds, so they are set
     * to the minimum size first. A null drawable clears the left icon.
     */
    public final void setExpandIcon(TextView more, boolean isExpand) {
        @DrawableRes int resId = isExpand ? R.drawable.ic_chat_sub_more : R.drawable.ic_chat_sub_retract;
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        more.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Hides the inner list as well as the strip, so showing the strip again does not reveal a
     * stale open list.
     */
    public final void hideSuggestions(@NonNull View subRoot, RecyclerView recyclerView) {
        recyclerView.setVisibility(View.GONE);
        subRoot.setVisibility(View.GONE);
    }

    /**
     * Listeners are attached again on every bind. The row always starts collapsed here: the inner
     * list hidden and the expand icon in its collapsed look.
     */
    public final void showSuggestions(@NonNull View subRoot, RecyclerView recyclerView) {
        subRoot.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // The first two chips send fixed suggestions through onSuggestionModelClick. The third
        // chip toggles the inner list.
        subRoot.findViewById(R.id.tv_sub1)
                .setOnClickListener(this::sendDefaultSuggestions);

        subRoot.findViewById(R.id.tv_sub2)
                .setOnClickListener(this::sendTopicSuggestions);

        TextView more = subRoot.findViewById(R.id.tv_sub3);
        setExpandIcon(more, true);

        // The lambda captures this bind's inner list and chip, so each row toggles only its own
        // list.
        more.setOnClickListener(v -> toggleSuggestions(recyclerView, more));
    }

    /**
     * Adds entries only while the list is empty, so repeated expansions never add duplicates. It
     * adds six entries in the order 3, 4, 6, 2, 8, 5. Entry 8 also carries the language list from
     * LocaleContextWrapper.
     */
    public final void initDefaultSuggestions() {
        if (getSuggestions().isEmpty()) {
            getSuggestions().add(new ItemSuggestionsModel(R.string.item_suggestions_3_keyword,
                    R.string.item_suggestions_3_value,
                    R.string.item_suggestions_3_keyword_en
            ));
            getSuggestions().add(new ItemSuggestionsModel(R.string.item_suggestions_4_keyword,
                    R.string.item_suggestions_4_value,
                    R.string.item_suggestions_4_keyword_en
            ));
            getSuggestions().add(new ItemSuggestionsModel(R.string.item_suggestions_6_keyword,
                    R.string.item_suggestions_6_value,
                    R.string.item_suggestions_6_keyword_en
            ));
            getSuggestions().add(new ItemSuggestionsModel(R.string.item_suggestions_2_keyword,
                    R.string.item_suggestions_2_value,
                    R.string.item_suggestions_2_keyword_en
            ));

            getSuggestions().add(new ItemSuggestionsModel(R.string.item_suggestions_8_keyword,
                    R.string.item_suggestions_8_value,
                    R.string.item_suggestions_8_keyword_en,
                    LocaleContextWrapper.INSTANCE.getLanguageSuggestions()
            ));

            getSuggestions().add(new ItemSuggestionsModel(R.string.item_suggestions_5_keyword,
                    R.string.item_suggestions_5_value,
                    R.string.item_suggestions_5_keyword_en
            ));
        }
    }

    /**
     * Builds a new model on every tap, with five values resolved from the context at that moment.
     * Nothing is built when the callback is null.
     */
    private void sendTopicSuggestions(View v) {
        final Function1<? super ItemSuggestionsModel, Unit> callback = onSuggestionModelClick;
        if (callback != null) {
            callback.invoke(new ItemSuggestionsModel(R.string.item_suggestions_7_keyword,
                    R.string.item_suggestions_7_value,
                    R.string.item_suggestions_7_keyword_en,
                    CollectionsKt.arrayListOf(
                            context.getString(R.string.item_suggestions_7_value_1),
                            context.getString(R.string.item_suggestions_7_value_2),
                            context.getString(R.string.item_suggestions_7_value_3),
                            context.getString(R.string.item_suggestions_7_value_4),
                            context.getString(R.string.item_suggestions_7_value_5)
                    )
            ));
        }
    }

    /**
     * Sends suggestion 1 with only its three string resources and no extra value list.
     */
    private void sendDefaultSuggestions(View v) {
        final Function1<? super ItemSuggestionsModel, Unit> callback = onSuggestionModelClick;
        if (callback != null) {
            callback.invoke(new ItemSuggestionsModel(R.string.item_suggestions_1_keyword,
                    R.string.item_suggestions_1_value,
                    R.string.item_suggestions_1_keyword_en
            ));
        }
    }

    /**
     * The inner, non-static class keeps a reference to the adapter. Its views are looked up once,
     * when the holder is created.
     */
    public final class GuideViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;
        public final TextView suggestions;

        public GuideViewHolder(@NonNull View view) {
            super(view);

            content = view.findViewById(R.id.tv_content);
            suggestions = view.findViewById(R.id.tv_suggestions);
        }

        public final TextView getSuggestions() {
            return suggestions;
        }

        public final TextView getContent() {
            return content;
        }
    }

    public final class ReceivingViewHolder extends RecyclerView.ViewHolder {
        public final LottieAnimationView lottie;

        public ReceivingViewHolder(@NonNull View view) {
            super(view);

            lottie = view.findViewById(R.id.lottie);
        }

        public final LottieAnimationView getLottie() {
            return lottie;
        }
    }

    public final class GuideExploreViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;

        public GuideExploreViewHolder(@NonNull View view) {
            super(view);

            content = view.findViewById(R.id.tv_content);
        }

        public final TextView getContent() {
            return content;
        }
    }

    public final class SendViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;
        public final TextView resend;

        public SendViewHolder(@NonNull View view) {
            super(view);

            content = view.findViewById(R.id.tv_content);
            resend = view.findViewById(R.id.tv_resend);
        }

        public final TextView getContent() {
            return content;
        }

        public final TextView getResend() {
            return resend;
        }
    }

    /**
     * subRoot holds the chips found by id in showSuggestions. recyclerView keeps its inner adapter
     * across binds.
     */
    public final class ReceiveViewHolder extends RecyclerView.ViewHolder {
        public final TextView copy;
        public final TextView content;
        public final View speakRoot;
        public final LottieAnimationView speakAnimation;
        public final RecyclerView recyclerView;
        public final View subRoot;

        public ReceiveViewHolder(@NonNull View view) {
            super(view);

            content = view.findViewById(R.id.tv_content);
            copy = view.findViewById(R.id.tv_copy);
            speakRoot = view.findViewById(R.id.iv_speak_root);
            speakAnimation = view.findViewById(R.id.lottie_speak);
            recyclerView = view.findViewById(R.id.recyclerView);
            subRoot = view.findViewById(R.id.sub_root);
        }

        public final View getSpeakRoot() {
            return speakRoot;
        }

        public final LottieAnimationView getSpeakAnimation() {
            return speakAnimation;
        }

        public final RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public final View getSubRoot() {
            return subRoot;
        }

        public final TextView getContent() {
            return content;
        }

        public final TextView getCopy() {
            return copy;
        }
    }

    public final class ErrorViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;
        public final TextView again;
        public final TextView newChat;

        public ErrorViewHolder(@NonNull View view) {
            super(view);

            content = view.findViewById(R.id.tv_content);
            again = view.findViewById(R.id.tv_again);
            newChat = view.findViewById(R.id.tv_new_chat);
        }

        public final TextView getAgain() {
            return again;
        }

        public final TextView getContent() {
            return content;
        }

        public final TextView getNewChat() {
            return newChat;
        }
    }

    /**
     * inviteRoot and lottieRoot are separate tap targets: one reports an invite click, the other a
     * watch-ad click.
     */
    public final class WatchAdViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;
        public final View lottieRoot;
        public final View inviteRoot;
        public final LottieAnimationView lottie;

        public WatchAdViewHolder(@NonNull View view) {
            super(view);

            content = view.findViewById(R.id.tv_content);
            lottieRoot = view.findViewById(R.id.lottie_root);
            inviteRoot = view.findViewById(R.id.root_invite);

            lottie = view.findViewById(R.id.lottie);
        }

        public final LottieAnimationView getLottie() {
            return lottie;
        }

        public final View getLottieRoot() {
            return lottieRoot;
        }

        public final View getInviteRoot() {
            return inviteRoot;
        }

        public final TextView getContent() {
            return content;
        }
    }

    /**
     * plusRoot is the tap target that reports a remove-limits click for the bound position.
     */
    public final class RemoveLimitsViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;
        public final View plusRoot;

        public RemoveLimitsViewHolder(@NonNull View view) {
            super(view);

            content = view.findViewById(R.id.tv_content);
            plusRoot = view.findViewById(R.id.root_plus);
        }

        public final View getPlusRoot() {
            return plusRoot;
        }

        public final TextView getContent() {
            return content;
        }
    }
}
