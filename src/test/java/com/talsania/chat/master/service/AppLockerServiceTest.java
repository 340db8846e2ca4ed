/*
 * Tests how AppLockerService's ongoing notification follows the permanent-notification setting,
 * that the service restarts itself when destroyed, and where the notification's tap and chat
 * button lead. Each test builds the service through a ServiceController and reads the notification
 * posted under id 4001 from the shadow NotificationManager. setUp clears recorded service starts,
 * so only starts made by the service itself are seen. assertOpensSplash follows an intent through
 * WakeUpActivity on to SplashActivity.
 */
package com.talsania.chat.master.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.talsania.chat.master.R;
import com.talsania.chat.master.ui.SplashActivity;
import com.talsania.chat.master.ui.WakeUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowService;

import app.common.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AppLockerServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private NotificationManager manager;

    @Before
    public void setUp() {
        manager = app.getSystemService(NotificationManager.class);
        shadowApp.clearStartedServices();
    }

    @Test
    public void notificationShownWhileSettingOnAndRemovedWhenOff() {
        // startCommand(0, 1) passes flags 0 and start id 1, and the second start below uses id 2,
        // the id the stop is checked against.
        ServiceController<AppLockerService> service =
                Robolectric.buildService(AppLockerService.class).create().startCommand(0, 1);
        Notification shown = shadowOf(manager).getNotification(4001);
        assertNotNull(shown);
        // FLAG_ONGOING_EVENT is what keeps the notification from being swiped away.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // The setting screen stores the switch and starts the service again.
        AppPreferences.INSTANCE.setPermanentNotificationOpen(false);
        service.startCommand(0, 2);
        assertNull(shadowOf(manager).getNotification(4001));
        // Android honours stopSelf() or a stop under the latest start id (2), nothing else.
        ShadowService stopped = shadowOf(service.get());
        assertTrue(stopped.isStoppedBySelf());
        assertTrue(stopped.getStopSelfResultId() == 0 || stopped.getStopSelfResultId() == 2);

        // Stopped with the setting off, it stays stopped.
        service.destroy();
        // With the setting off, destroy must not start the service again, so the started-service
        // queue stays empty.
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void restartsItselfWhileSettingOn() {
        // No start command is sent and the setting is not written: create alone and then destroy
        // must lead to a restart, with the setting's value as this test finds it.
        ServiceController<AppLockerService> service = Robolectric.buildService(AppLockerService.class).create();
        service.destroy();
        Intent restart = shadowApp.getNextStartedService();
        assertEquals(AppLockerService.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void tapAndChatButtonOpenTheAppThroughWakeUp() {
        Robolectric.buildService(AppLockerService.class).create();
        Notification shown = shadowOf(manager).getNotification(4001);
        // getSavedIntent gives the intent the PendingIntent would send, without sending it.
        assertOpensSplash(shadowOf(shown.contentIntent).getSavedIntent(), "intent_action_notification_launch");

        // Both the collapsed and the expanded layout are inflated into a real view tree, so the
        // chat button's click fires its PendingIntent, which the shadow records as a started
        // activity.
        for (RemoteViews views : new RemoteViews[] {shown.contentView, shown.bigContentView}) {
            views.apply(app, new FrameLayout(app)).findViewById(R.id.bt_notification_chat).performClick();
            assertOpensSplash(shadowApp.getNextStartedActivity(), "intent_action_notification_chat");
        }
    }

    private static void assertOpensSplash(Intent intent, String action) {
        assertEquals(WakeUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(action, intent.getAction());
        // WakeUpActivity is run with that same intent, so the forwarding is checked end to end: it
        // must start SplashActivity tagged fix_notification and then finish itself.
        Activity wakeUp = Robolectric.buildActivity(WakeUpActivity.class, intent).setup().get();
        Intent next = shadowOf(wakeUp).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fix_notification", next.getStringExtra("intent_key_from"));
        assertTrue(wakeUp.isFinishing());
    }
}
