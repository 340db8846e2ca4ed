/*
 * Receives the invites recorded under this device's invite text and turns the list size into the
 * stored invite count, then runs the caller's callback if one was given.
 */
package app.core;

import com.talsania.chat.master.realtime.InviteInfo;

import app.common.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InviteQueryHandler implements app.realtime.InviteQueryCallback {

    /**
     * Optional: it may be null, and it runs only when at least one invite was found.
     */
    public final Function0<Unit> callback;

    public InviteQueryHandler(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onQuerySuccess(ArrayList<InviteInfo> inviteList) {
        Intrinsics.checkNotNullParameter(inviteList, "inviteList");
        // The count is capped at 5: a list of 7 invites stores 5, while an empty list changes
        // nothing and skips the callback.
        if (inviteList.size() > 0) {
            InviteReferrer.instance.updateInviteCount(
                inviteList.size() <= 5 ? inviteList.size() : 5
            );
            if (callback != null) {
                callback.invoke();
            }
        }
        AppLogger.INSTANCE.log("RealTimeDBUtil/onQuerySuccess:" + inviteList);
    }

    @Override
    public void onQueryFailed(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        AppLogger.INSTANCE.log("RealTimeDBUtil/onQueryFailed:" + errorMessage);
    }
}
