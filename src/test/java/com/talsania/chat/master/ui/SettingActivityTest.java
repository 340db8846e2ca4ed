/*
 * Drives SettingActivity's rows: the permanent-notification switch, the floating-ball switch with
 * and without the overlay permission, and the rows that open other screens. Robolectric only
 * records startService calls, so the tests read the recorded intents from ShadowApplication and
 * hand them to services they build themselves; that is how a switch's effect on AppLockerService
 * and FloatWindowService is seen. open() clears recorded starts first, so the locker start App
 * makes at launch is not mistaken for one made by a switch. AppPreferences.INSTANCE holds the
 * saved switch states the assertions read.
 */
package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.talsania.chat.master.App;
import com.talsania.chat.master.databinding.ActivitySettingBinding;
import com.talsania.chat.master.floatwindow.service.FloatWindowService;
import com.talsania.chat.master.service.AppLockerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.common.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * JUnit builds a new instance per test, so these point at that test's application.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    private SettingActivity open() {
        shadowApp.clearStartedServices();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Intent nextStartedService(Class<?> cls) {
        // Takes the next recorded service start and checks its target; with no start recorded, the
        // intent is null and the getComponent call throws instead.
        Intent intent = shadowApp.getNextStartedService();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void notificationSwitchSavesTheSettingAndTheLockerServiceFollowsIt() {
        ActivitySettingBinding binding = open().getBinding();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The switch starts on, matching the default setting.
        assertTrue(binding.swNotification.isChecked());
        // Running from App.startAppLocker, with the setting on by default
        AppLockerService service = Robolectric.buildService(AppLockerService.class).create().get();
        // The service posts its notification as soon as it is created with the setting on.
        assertNotNull(shadowOf(nm).getNotification(4001));

        // The row click flips the switch, saves the setting and starts the locker service again.
        // That start is handed to the running service as start id 2, and the service withdraws its
        // notification.
        binding.rootNotificationBar.performClick();
        assertFalse(binding.swNotification.isChecked());
        assertFalse(AppPreferences.INSTANCE.isPermanentNotificationOpen());
        service.onStartCommand(nextStartedService(AppLockerService.class), 0, 2);
        assertNull(shadowOf(nm).getNotification(4001));

        // Clicking the switch itself acts like the row, here turning the setting back on.
        binding.swNotification.performClick();
        assertTrue(AppPreferences.INSTANCE.isPermanentNotificationOpen());
        // Start id 3 is the next start after the one above.
        service.onStartCommand(nextStartedService(AppLockerService.class), 0, 3);
        assertNotNull(shadowOf(nm).getNotification(4001));
    }

    @Test
    public void floatingSwitchWithThePermissionShowsAndRemovesTheBall() {
        ShadowSettings.setCanDrawOverlays(true);
        ActivitySettingBinding binding = open().getBinding();

        // Turning the ball on stops FloatWindowService and then starts it again, and that start's
        // intent creates the ball.
        binding.swFloating.performClick();
        assertTrue(AppPreferences.INSTANCE.isFloatWindowOpen());
        assertEquals(FloatWindowService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        ServiceController<FloatWindowService> ball = Robolectric.buildService(FloatWindowService.class,
                nextStartedService(FloatWindowService.class)).create();
        // A window token shows the ball view was attached to a window.
        assertNotNull(ball.get().floatView.getWindowToken());

        binding.rootFloating.performClick();
        assertFalse(binding.swFloating.isChecked());
        assertFalse(AppPreferences.INSTANCE.isFloatWindowOpen());
        // Turning the ball off also records a start of the service, consumed here so later checks
        // begin clean.
        nextStartedService(FloatWindowService.class);
        ball.destroy();
        assertNull(ball.get().floatView);
        // A newly created service, with the setting off, makes no ball at all.
        assertNull(Robolectric.buildService(FloatWindowService.class).create().get().floatView);
    }

    @Test
    public void floatingSwitchWithoutThePermissionAsksForItAndFollowsTheAnswer() {
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);

        activity.getBinding().rootFloating.performClick();
        ShadowActivity.IntentForResult ask = shadow.getNextStartedActivityForResult();
        // Request code 1001 is the same one the main screen's float guide uses for this settings
        // screen.
        assertEquals(1001, ask.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        // Nothing is saved until the permission screen returns.
        assertFalse(AppPreferences.INSTANCE.isFloatWindowOpen());
        // The screen returned with the permission still missing: the switch goes back off, a toast
        // explains, and no service starts.
        shadow.receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.getBinding().swFloating.isChecked());
        assertEquals("Allow display over other apps to use the floating ball", ShadowToast.getTextOfLatestToast());
        assertNull(shadowApp.getNextStartedService());

        activity.getBinding().swFloating.performClick();
        ask = shadow.getNextStartedActivityForResult();
        // Granting before the screen returns is what counts, not the result code.
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(AppPreferences.INSTANCE.isFloatWindowOpen());
        assertEquals("Floating ball turned on", ShadowToast.getTextOfLatestToast());
        nextStartedService(FloatWindowService.class);
    }

    @Test
    public void switchingTheBallOffWithoutThePermissionLeavesItOffAndAsksNothing() {
        // The ball is saved as on while the permission is missing.
        AppPreferences.INSTANCE.setFloatWindowOpen(true);
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity activity = open();

        // Turning the ball off does not need the permission, so nothing is asked.
        activity.getBinding().swFloating.performClick();
        assertFalse(AppPreferences.INSTANCE.isFloatWindowOpen());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    private Intent clickAndGetStarted(SettingActivity activity, View row) {
        row.performClick();
        // Reads the activity's recorded start right after the click, so each row's intent is taken
        // on its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share and email are wrapped in a chooser; the real intent sits in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void rowsOpenWhatTheySay() {
        // The intent Main's header button starts, through AppNavigator.openSettings
        Intent fromMain = SettingActivity.m_launcher.createIntent(app);

        // Without an advertising id, the invite row and its line are hidden.
        SettingActivity noAdId = Robolectric.buildActivity(SettingActivity.class, fromMain).setup().get();
        assertEquals(View.GONE, noAdId.getBinding().rootInvite.getVisibility());
        assertEquals(View.GONE, noAdId.getBinding().lineInvite.getVisibility());

        // The id is set before this second activity is built, and now the invite row shows.
        app.setAdvertisingId("ad-id-1");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, fromMain).setup().get();
        ActivitySettingBinding b = activity.getBinding();
        assertEquals(View.VISIBLE, b.rootInvite.getVisibility());
        assertEquals(InviteActivity.class.getName(), clickAndGetStarted(activity, b.rootInvite).getComponent().getClassName());
        assertEquals("System language", b.tvLanguage.getText().toString());
        assertEquals(LanguageActivity.class.getName(), clickAndGetStarted(activity, b.rootLanguage).getComponent().getClassName());

        // This is the store listing address that both rate and share use.
        String store = "http://play.google.com/store/apps/details?id=com.talsania.chat.master";
        Intent rate = clickAndGetStarted(activity, b.rootRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        // The share text is a fixed sentence followed by the store address.
        Intent share = chosen(clickAndGetStarted(activity, b.rootShare));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Chat with an AI assistant on your phone. Get the app: " + store,
                share.getStringExtra(Intent.EXTRA_TEXT));
        Intent email = chosen(clickAndGetStarted(activity, b.rootEmail));
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@contact.example", email.getDataString());
        assertEquals("https://site.example/privacy.html", clickAndGetStarted(activity, b.rootPrivacy).getDataString());
        assertEquals("https://site.example/terms.html", clickAndGetStarted(activity, b.rootTerms).getDataString());
        assertEquals("Version 1.0.0", b.tvVersion.getText().toString());

        b.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
