/*
 * Receives the outcome of saving an invite record. Success marks the install referrer as handled
 * so it is not read again; failure only logs the message and leaves the flag unset for a later
 * check.
 */
package app.core;

import app.common.AppLogger;
import app.common.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class InviteAddHandler implements app.realtime.InviteAddCallback {

    @Override
    public void onAddFailed(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        AppLogger.INSTANCE.log("RealTimeDBUtil/onAddFailed:" + errorMessage);
    }

    @Override
    public void onAddSuccess() {
        AppPreferences.INSTANCE.setPlayInstallReferrer();
        AppLogger.INSTANCE.log("RealTimeDBUtil/onAddSuccess");
    }
}
