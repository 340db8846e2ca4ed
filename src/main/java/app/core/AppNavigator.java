/*
 * Opens the app's screens, share sheets and external links through one singleton. Most screen
 * methods ask an activity's launcher object for an intent and pass it to startFromActivity or
 * startFromContext, which log and then start it, skipping a null intent. openMainAndPlus works
 * differently: it records a preference flag and starts two activities as one stack. Link methods
 * build ACTION_VIEW intents through openUrl, while sharing and e-mail are handed to ShareHelper.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.AppPreferences;
import app.common.ShareHelper;

import com.talsania.chat.master.R;
import com.talsania.chat.master.ui.ExploreChatActivity;
import com.talsania.chat.master.ui.GuideActivity;
import com.talsania.chat.master.ui.HistoryActivity;
import com.talsania.chat.master.ui.HistoryDetailActivity;
import com.talsania.chat.master.ui.InviteActivity;
import com.talsania.chat.master.ui.InviteHowActivity;
import com.talsania.chat.master.ui.LanguageActivity;
import com.talsania.chat.master.ui.MainActivity;
import com.talsania.chat.master.ui.MyPlusActivity;
import com.talsania.chat.master.ui.PlusActivity;
import com.talsania.chat.master.ui.SettingActivity;
import com.talsania.chat.master.ui.SplashActivity;
import com.talsania.chat.master.ui.WakeUpActivity;
import com.talsania.common.model.ExploreModel;
import com.safedk.android.utils.Logger;

/**
 * Centralized Activity navigation: opens the app's screens, share sheets
 * and external links.
 */
public final class AppNavigator {
    /**
     * Single shared instance; the private constructor prevents any other instance from being
     * created.
     */
    public static final AppNavigator INSTANCE = new AppNavigator();

    private AppNavigator() {}

    /** Logs the call, then starts the intent unless it is null. */
    public static void startFromActivity(Activity activity, Intent intent) {
        // The log line is written before the null check, so a null intent still produces a log
        // entry but starts nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // There is no check that an activity can handle the intent, so an unresolvable intent
        // makes startActivity throw ActivityNotFoundException.
        activity.startActivity(intent);
    }

    /** Logs the call, then starts the intent unless it is null. */
    public static void startFromContext(Context context, Intent intent) {
        // As with startFromActivity, logging happens before the null check.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // When the context is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK on the
        // intent; among the callers here, only openWakeUp sets that flag itself.
        context.startActivity(intent);
    }

    public void openMain(Activity activity) {
        Intent intent = MainActivity.m_launcher.createIntent(activity);
        startFromActivity(activity, intent);
    }

    /**
     * Starts MainActivity and stacks PlusActivity on top of it.
     */
    public void openMainAndPlus(Context context, String from) {
        Intent mainIntent = MainActivity.m_launcher.createIntent(context);
        // Uses the same default SKU literal as openPlusWithDefaultSku, so changing one does not
        // change the other.
        Intent plusIntent = PlusActivity.Companion.createIntent(context, from, "20230724001");
        // The preference flag is written before the activities start, so it is set even if
        // starting them fails.
        AppPreferences.INSTANCE.markFirstOpenToday();
        // Array order sets the back stack: MainActivity sits underneath and PlusActivity is shown,
        // so pressing back from Plus returns to Main. This call bypasses startFromContext, so it
        // is neither logged nor null-checked.
        context.startActivities(new Intent[]{mainIntent, plusIntent});
    }

    public void openPlus(Activity activity, String from, String yearSku) {
        Intent intent = PlusActivity.Companion.createIntent(activity, from, yearSku);
        startFromActivity(activity, intent);
    }

    /** Opens PlusActivity with the default yearly SKU. */
    public void openPlusWithDefaultSku(Activity activity, String from) {
        openPlus(activity, from, "20230724001");
    }

    public void openHistory(Activity activity) {
        startFromActivity(activity, HistoryActivity.launcher.createIntent(activity));
    }

    public void openHistoryDetail(Activity activity, String groupId) {
        startFromActivity(activity, HistoryDetailActivity.launcher.createIntent(activity, groupId));
    }

    public void openSettings(Activity activity) {
        startFromActivity(activity, SettingActivity.m_launcher.createIntent(activity));
    }

    public void openSplash(Activity activity, String from) {
        startFromActivity(activity, SplashActivity.Companion.createIntent(activity, from));
    }

    /** Opens SplashActivity with an empty source. */
    public void openSplashWithoutSource(Activity activity) {
        // Passes an empty string rather than null as the source.
        openSplash(activity, "");
    }

    public void openInvite(Context context, String from) {
        startFromContext(context, InviteActivity.launcher.createIntent(context, from));
    }

    public void openInviteHow(Context context) {
        startFromContext(context, InviteHowActivity.launcher.createIntent(context));
    }

    public void openMyPlus(Activity activity) {
        startFromActivity(activity, MyPlusActivity.Companion.createIntent(activity));
    }

    public void openGuide(Activity activity, boolean fromPager) {
        startFromActivity(activity, GuideActivity.launcher.createIntent(activity, fromPager));
    }

    public void openLanguage(Activity activity) {
        startFromActivity(activity, LanguageActivity.launcher.createIntent(activity));
    }

    public void openWakeUp(Context context, String action) {
        Intent intent = WakeUpActivity.m_launcher.createIntent(context);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context.
        // setFlags replaces any flags createIntent set, so this is the only flag on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The action is set after the intent is created, so it replaces any action createIntent set.
        // A null action clears it.
        intent.setAction(action);
        startFromContext(context, intent);
    }

    public void openExploreChat(Context context, ExploreModel exploreModel, String from) {
        startFromContext(context, ExploreChatActivity.launcher.createIntent(context, exploreModel, from));
    }

    public void shareApp(Activity activity) {
        // Builds the store link from the running package name, so a package "a.b" gives
        // "...details?id=a.b". That link fills the format argument of share_message.
        String storeUrl = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        String message = activity.getString(R.string.share_message, storeUrl);
        // Goes through ShareHelper rather than startFromActivity, so no log line is written here.
        ShareHelper.INSTANCE.share(activity, message);
    }

    public void shareText(Activity activity, String share) {
        ShareHelper.INSTANCE.share(activity, share);
    }

    public void rateApp(Activity activity) {
        // Uses the same store link as shareApp; openUrl's ACTION_VIEW then opens whichever
        // installed app handles it.
        String url = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        openUrl(activity, url);
    }

    public void openPrivacyPolicy(Activity activity) {
        openUrl(activity, "https://site.example/privacy.html");
    }

    public void openTerms(Activity activity) {
        openUrl(activity, "https://site.example/terms.html");
    }

    /** Contacts support through the e-mail address. */
    public void contactSupport(Activity activity) {
        ShareHelper.INSTANCE.sendEmail(activity, "support@contact.example");
    }

    public void openUrl(Activity activity, String url) {
        // Uri.parse does not validate the string, so a malformed url still yields an intent. The
        // intent is never null here, so only the log and startActivity steps in startFromActivity
        // apply.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startFromActivity(activity, intent);
    }
}
