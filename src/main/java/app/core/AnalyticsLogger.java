/*
 * Records named app events with Firebase Analytics and, for subscription purchase outcomes and two
 * continue clicks, also with Adjust. Each public log method checks its string arguments for null.
 * It then either passes one key/value pair to logFirebaseEventWithParam, or fills a Bundle itself
 * and hands it to logFirebaseEvent. Both of those write a line through AppLogger before sending.
 * Events that also go to Adjust call trackAdjustEvent after the Firebase call, so Firebase has
 * already received the event if Adjust fails. The single shared instance holds no state, and each
 * call looks up the analytics client from the application context.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.talsania.chat.master.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AppLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * App event analytics helper.
 *
 */
public final class AnalyticsLogger {

    /**
     * Only instance: the constructor is private, so callers reach every logging method through
     * this field.
     */
    public static final AnalyticsLogger instance = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    /**
     * Resolves the application object on each call instead of caching it, so events can be sent
     * from anywhere without the caller passing a Context.
     */
    public final Context getAppContext() {
        return App.companion.getInstance();
    }

    /**
     * Events with no parameters pass a new empty Bundle, so Firebase records only the event name.
     */
    public final void logAppHotOpen() {
        logFirebaseEvent("app_hot_open", new Bundle());
    }

    /**
     * One-parameter events store the caller's value under a fixed key, here "from". A null
     * argument throws before anything is logged or sent.
     */
    public final void logAppOpen(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("app_open", "from", from);
    }

    public final void logChatPageView() {
        logFirebaseEvent("chat_page_view", new Bundle());
    }

    /**
     * Send and receive use separate event names but the same "from" key, so both can be split by
     * the same caller-supplied source.
     */
    public final void logChatPageSendMessage(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("chat_page_send_message", "from", from);
    }

    public final void logChatPageReceiveMessage(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("chat_page_receive_message", "from", from);
    }

    public final void logChatPageInviteShow(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("chat_page_invite_show", "from", from);
    }

    public final void logChatPageInviteClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("chat_page_invite_click", "from", from);
    }

    public final void logTextToSpeechClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("text_to_speech_click", "from", from);
    }

    /**
     * Unlike its neighbours, this event keys its single value as "type", so reports must read that
     * key for shortcut clicks.
     */
    public final void logShortcutCommandClick(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        logFirebaseEventWithParam("shortcut_command_click", "type", type);
    }

    public final void logSpeechInputClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("speech_input_click", "from", from);
    }

    public final void logHistoryPageView() {
        logFirebaseEvent("history_page_view", new Bundle());
    }

    public final void logHistoryDetailPageView() {
        logFirebaseEvent("history_detail_page_view", new Bundle());
    }

    public final void logExploreView() {
        logFirebaseEvent("explore_view", new Bundle());
    }

    public final void logExploreListClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("explore_list_click", "from", from);
    }

    public final void logSettingsPageView() {
        logFirebaseEvent("settings_page_view", new Bundle());
    }

    public final void logSettingsInviteClick() {
        logFirebaseEvent("settings_invite_click", new Bundle());
    }

    public final void logInvitationPageInviteClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("invitation_page_invite_click", "from", from);
    }

    public final void logQuitAppDialogShow() {
        logFirebaseEvent("quit_app_dialog_show", new Bundle());
    }

    /**
     * Also fired by InviteReferrer.updateInviteCount each time the stored invite count changes.
     */
    public final void logInviteFriendSuccess() {
        logFirebaseEvent("invite_friend_success", new Bundle());
    }

    public final void logImageView() {
        logFirebaseEvent("image_view", new Bundle());
    }

    public final void logRateAppDialogShow() {
        logFirebaseEvent("rate_app_dialog_show", new Bundle());
    }

    public final void logNewUserGuidePageStartChattingClick() {
        logFirebaseEvent("new_user_guide_page_start_chatting_click", new Bundle());
    }

    public final void logPlusPageShow() {
        logFirebaseEvent("plus_page_show", new Bundle());
    }

    public final void logPlusPageChangeSubscriptionClick() {
        logFirebaseEvent("plus_page_change_subscription_click", new Bundle());
    }

    public final void logChatCommandShow() {
        logFirebaseEvent("chat_command_show", new Bundle());
    }

    public final void logChatCommandClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("chat_command_click", "from", from);
    }

    public final void logFloatingWindowDialogShow() {
        logFirebaseEvent("floating_window_dialog_show", new Bundle());
    }

    public final void logFloatingWindowSuccess() {
        logFirebaseEvent("floating_window_success", new Bundle());
    }

    public final void logSuggestionDialogView() {
        logFirebaseEvent("suggestion_dialog_view", new Bundle());
    }

    public final void logSuggestionDialogContentClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("suggestion_dialog_content_click", "from", from);
    }

    /**
     * Two-parameter events build the Bundle here because logFirebaseEventWithParam carries only
     * one key. Both strings must be non-null.
     */
    public final void logErrorPrompt(String from, String type) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("type", type);
        logFirebaseEvent("error_prompt", bundle);
    }

    public final void logNotPlusPageShow(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("not_plus_page_show", "from", from);
    }

    public final void logNotPlusPageFreeTrialClick(String from, String type) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("type", type);
        logFirebaseEvent("not_plus_page_free_trial_click", bundle);
    }

    public final void logNotPlusPageRestoreClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("not_plus_page_restore_click", "from", from);
    }

    /**
     * Paid-subscription outcomes go to both services. Firebase gets the from/type Bundle, then
     * trackAdjustEvent sends a fixed token string that carries none of these parameters.
     */
    public final void logWeekPlusPaySuccess(String from, String type) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("type", type);
        logFirebaseEvent("week_plus_pay_success", bundle);
        trackAdjustEvent("ADJUST_EVENT_TOKEN_WEEK_PLUS_PAY_SUCCESS");
    }

    /**
     * Same shape as the other success events; only the Firebase event name and the Adjust token
     * differ by plan and outcome.
     */
    public final void logYearPlusFreeTrialSuccess(String from, String type) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("type", type);
        logFirebaseEvent("year_plus_free_trial_success", bundle);
        trackAdjustEvent("ADJUST_EVENT_TOKEN_YEAR_PLUS_FREE_TRIAL_SUCCESS");
    }

    public final void logWeekPlusFreeTrialSuccess(String from, String type) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("type", type);
        logFirebaseEvent("week_plus_free_trial_success", bundle);
        trackAdjustEvent("ADJUST_EVENT_TOKEN_WEEK_PLUS_FREE_TRIAL_SUCCESS");
    }

    /**
     * Failure events store the caller's responseCode as an int under "response_code" next to the
     * type. Unlike the success events, they have no "from" value.
     */
    public final void logWeekPlusPayFail(String type, int responseCode) {
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putInt("response_code", responseCode);
        bundle.putString("type", type);
        logFirebaseEvent("week_plus_pay_fail", bundle);
        trackAdjustEvent("ADJUST_EVENT_TOKEN_WEEK_PLUS_PAY_FAIL");
    }

    public final void logWeekPlusFreeTrialFail(String type, int responseCode) {
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putInt("response_code", responseCode);
        bundle.putString("type", type);
        logFirebaseEvent("week_plus_free_trial_fail", bundle);
        trackAdjustEvent("ADJUST_EVENT_TOKEN_WEEK_PLUS_FREE_TRIAL_FAIL");
    }

    public final void logWatchAdsClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("watch_ads_click", "from", from);
    }

    public final void logRewardedLoadSuccess(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("rewarded_load_success", "from", from);
    }

    public final void logYearPlusPaySuccess(String from, String type) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("type", type);
        logFirebaseEvent("year_plus_pay_success", bundle);
        trackAdjustEvent("ADJUST_EVENT_TOKEN_YEAR_PLUS_PAY_SUCCESS");
    }

    public final void logYearPlusFreeTrialFail(String type, int responseCode) {
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putInt("response_code", responseCode);
        bundle.putString("type", type);
        logFirebaseEvent("year_plus_free_trial_fail", bundle);
        trackAdjustEvent("ADJUST_EVENT_TOKEN_YEAR_PLUS_FREE_TRIAL_FAIL");
    }

    public final void logYearPlusPayFail(String type, int responseCode) {
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putInt("response_code", responseCode);
        bundle.putString("type", type);
        logFirebaseEvent("year_plus_pay_fail", bundle);
        trackAdjustEvent("ADJUST_EVENT_TOKEN_YEAR_PLUS_PAY_FAIL");
    }

    /**
     * One of two click events that also reach Adjust; as with the purchase events, the token is
     * sent only after the Firebase event.
     */
    public final void logPlusPageContinueClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("plus_page_continue_click", "from", from);
        trackAdjustEvent("ADJUST_EVENT_TOKEN_PLUS_PAGE_CONTINUE_CLICK");
    }

    public final void logPlusSecondGuidePageShow(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("plus_second_guide_page_show", "from", from);
    }

    public final void logPlusSecondGuidePageContinueClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("plus_second_guide_page_continue_click", "from", from);
        trackAdjustEvent("ADJUST_EVENT_TOKEN_PLUS_SECOND_GUIDE_PAGE_CONTINUE_CLICK");
    }

    public final void logNewChatClick(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        logFirebaseEventWithParam("new_chat_click", "from", from);
    }

    /**
     * Sent to Firebase only, with the numeric code and the message string; nothing goes to Adjust.
     * Only debugMessage is null-checked, since the int cannot be null.
     */
    public final void logPlusPayPurchasesUpdated(int responseCode, String debugMessage) {
        Intrinsics.checkNotNullParameter(debugMessage, "debugMessage");
        Bundle bundle = new Bundle();
        bundle.putInt("response_code", responseCode);
        bundle.putString("debug_message", debugMessage);
        logFirebaseEvent("plus_pay_purchases_updated", bundle);
    }

    /**
     * Common sink for bundled events. The name and the Bundle's text form are written to AppLogger
     * first, so the local log still shows the event if the Firebase call throws. Firebase is then
     * looked up for the app context and given the same Bundle.
     */
    public final void logFirebaseEvent(final String eventType, final Bundle data) {
        AppLogger.INSTANCE.log("AppEvent/eventType:" + eventType + ",data:" + data);
        FirebaseAnalytics.getInstance(this.getAppContext()).logEvent(eventType, data);
    }

    /**
     * Wraps one string pair in a fresh Bundle, so Firebase receives the same shape
     * logFirebaseEvent would get. The local log line shows the key and value separately rather
     * than the Bundle text.
     */
    public final void logFirebaseEventWithParam(final String eventType, final String key, final String value) {
        AppLogger.INSTANCE.log("AppEvent/eventType:" + eventType + ",key:" + key + " value:" + value);
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        FirebaseAnalytics.getInstance(this.getAppContext()).logEvent(eventType, bundle);
    }

    /**
     * The token string is handed to AdjustEvent unchanged.
     */
    public final void trackAdjustEvent(String eventToken) {
        try {
            AdjustEvent event = new AdjustEvent(eventToken);
            Adjust.trackEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
