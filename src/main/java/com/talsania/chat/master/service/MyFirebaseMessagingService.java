/*
 * Receives cloud messages only to log them: the data map and the notification's title, body and
 * image URL are written to the app log. Token refreshes are accepted but not stored.
 */
package com.talsania.chat.master.service;

import app.common.AppLogger;

import kotlin.text.StringsKt;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;
public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        try {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // trimIndent drops the leading and trailing blank lines and the common indentation, so
            // each field logs on its own line; a message without a notification part logs null for
            // all three fields.
            AppLogger.INSTANCE.log(StringsKt.trimIndent("\n"
                    + "             Message data payload\n"
                    + "             data:" + remoteMessage.getData() + "      \n"
                    + "             notificationTitle:" + (notification != null ? notification.getTitle() : null) + "\n"
                    + "             notificationBody:" + (notification != null ? notification.getBody() : null) + "\n"
                    + "             notificationImageUrl:" + (notification != null ? notification.getImageUrl() : null) + "\n"
                    + "             "));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
    }
}
