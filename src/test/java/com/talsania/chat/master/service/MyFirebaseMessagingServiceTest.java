/*
 * Checks what MyFirebaseMessagingService logs for an incoming push message: first the data pairs,
 * then the notification's title, body and image URL, or null for each when the message carries
 * only data. The Bundle uses the key layout that RemoteMessage reads, where gcm.notification keys
 * form the notification part and the rest form the data map. lastAppLog returns the newest entry
 * under the AppLogger tag from ShadowLog, so each test checks what its own onMessageReceived call
 * wrote.
 */
package com.talsania.chat.master.service;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void pushMessageIsLogged() {
        Bundle bundle = new Bundle();
        bundle.putString("campaign", "spring");
        bundle.putString("gcm.notification.title", "Hello");
        bundle.putString("gcm.notification.body", "New models are here");
        bundle.putString("gcm.notification.image", "https://site.example/a.png");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage(bundle));

        String logged = lastAppLog();
        // Only campaign appears in the data map, which shows that the gcm.notification keys are
        // kept out of the data.
        assertTrue(logged, logged.startsWith("Message data payload\ndata:{campaign=spring}"));
        assertTrue(logged, logged.contains("notificationTitle:Hello\nnotificationBody:New models are here\n"
                + "notificationImageUrl:https://site.example/a.png"));
    }

    @Test
    public void dataOnlyMessageLogsNoNotification() {
        Bundle bundle = new Bundle();
        bundle.putString("campaign", "spring");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage(bundle));

        assertTrue(lastAppLog().contains("notificationTitle:null\nnotificationBody:null\nnotificationImageUrl:null"));
    }

    private static String lastAppLog() {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppLogger");
        // With nothing logged under the tag, get(-1) throws, and the test fails.
        return logs.get(logs.size() - 1).msg;
    }
}
