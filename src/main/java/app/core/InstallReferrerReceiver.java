/*
 * Handles the Play install referrer result for the connection started by
 * InviteReferrer.checkInstallReferrer, and decides whether this install came from another device's
 * invite link. A referrer without the invite prefix, or one carrying this device's own invite
 * text, only marks the referrer as processed in AppPreferences. Any other invite referrer is
 * stored as an InviteInfo for this device under the inviter's text. In that case the processed
 * flag is set later, by InviteAddHandler on success.
 */
package app.core;

import android.annotation.SuppressLint;

import app.common.AppLogger;
import app.common.AppPreferences;
import app.common.DateUtils;
import app.common.InviteTextProvider;
import com.talsania.chat.master.App;
import com.talsania.chat.master.realtime.InviteInfo;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InstallReferrerReceiver implements InstallReferrerStateListener {

    @SuppressLint("SetTextI18n")
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            // Any other code leaves the flag unset, so a later check retries.
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                return;
            }
            // Uses the lazily created client shared with InviteReferrer, whose connection has just
            // finished.
            String referrer = InviteReferrer.instance.getReferrerClient()
                    .getInstallReferrer()
                    .getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(referrer, "referrerUrl");
            // Example: a referrer of "utm_source=google" fails this prefix test and is marked done
            // with no invite stored.
            if (!StringsKt.startsWith(referrer, "utm_source=invite&utm_content=", false)) {
                AppPreferences.INSTANCE.setPlayInstallReferrer();
            } else if (Intrinsics.areEqual(
                referrer,
                (
                    "utm_source=invite&utm_content="
                    + StringsKt.replace(
                            InviteTextProvider.instance.getInviteText(
                                    App.companion.getInstance().getAdvertisingId()
                            ),
                            "\n",
                            "",
                            false
                    )
                )
            )) {
                AppPreferences.INSTANCE.setPlayInstallReferrer();
            } else {
                // Records this device's advertising id and the current time. The root id is the
                // referrer with every copy of the prefix removed, which leaves the inviter's
                // invite text.
                InviteInfo inviteInfo = new InviteInfo(
                        App.companion.getInstance().getAdvertisingId(),
                        String.valueOf(DateUtils.INSTANCE.now())
                );
                InviteReferrer.instance.addInvite(
                    inviteInfo,
                    StringsKt.replace(referrer, "utm_source=invite&utm_content=", "", false)
                );
            }

            AppLogger.INSTANCE.log("getPlayInstallReferrer/referrerUrl:" + referrer);
        } catch (Throwable throwable) {
            // Any failure, such as a RemoteException from reading the referrer, propagates out of
            // the callback unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
