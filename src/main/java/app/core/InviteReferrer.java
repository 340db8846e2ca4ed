/*
 * Manages the invite-a-friend flow around the Play install referrer. shareInvite builds a Play
 * Store link whose referrer carries this device's invite text. On the invited device,
 * checkInstallReferrer reads that referrer through InstallReferrerReceiver, and addInvite saves a
 * record under the inviter's text. queryInvites later fetches the records filed under this
 * device's text, and updateInviteCount stores how many there are, which feeds the limit and slot
 * getters.
 */
package app.core;

import android.app.Activity;

import app.common.AppPreferences;
import app.common.InviteTextProvider;
import app.realtime.InviteRepository;
import com.talsania.chat.master.App;
import com.talsania.chat.master.R;
import com.talsania.chat.master.realtime.InviteInfo;
import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.net.URLEncoder;

/**
 * Invite link and install referrer manager.
 *
 */
public final class InviteReferrer {

    public static final InviteReferrer instance = new InviteReferrer();

    /**
     * Built by ReferrerClientFactory on the first getValue and reused afterwards. Kotlin's default
     * lazy is synchronized, so concurrent first calls still create only one client.
     */
    public static final Lazy<InstallReferrerClient> installReferrerClient = LazyKt.lazy(
        ReferrerClientFactory.INSTANCE
    );

    private InviteReferrer() {
    }

    public final InstallReferrerClient getReferrerClient() {
        return installReferrerClient.getValue();
    }

    public final int getMaxInviteSlots() {
        // Example: a stored count of 2 gives 6 slots, and any count of 5 or more gives 15.
        return this.getInviteLimit() * 3;
    }

    public final int getInviteLimit() {
        // Caps the stored count at 5: stored 7 returns 5, stored 3 returns 3.
        return this.isInviteLimitReached()
            ? 5
            : AppPreferences.INSTANCE.getInviteFriendsNumber();
    }

    public final boolean isInviteLimitReached() {
        return AppPreferences.INSTANCE.getInviteFriendsNumber() >= 5;
    }

    public final int getNextInviteThreshold() {
        // Always 15 above the stored max send day number.
        return AppPreferences.INSTANCE.getMaxSendDayNumber() + 15;
    }

    public final void checkInstallReferrer() {
        // Without an advertising id no invite text can be built to compare against, so nothing
        // starts. The connection is also skipped once the referrer has been marked handled.
        if (StringsKt.isBlank(App.companion.getInstance().getAdvertisingId())) {
            return;
        }
        if (!AppPreferences.INSTANCE.isPlayInstallReferrer()) {
            getReferrerClient().startConnection(new InstallReferrerReceiver());
        }
    }

    public final void addInvite(InviteInfo inviteInfo, String rootId) {
        Intrinsics.checkNotNullParameter(inviteInfo, "inviteInfo");
        Intrinsics.checkNotNullParameter(rootId, "rootId");
        InviteRepository.INSTANCE.saveInvite(inviteInfo, rootId, new InviteAddHandler());
    }

    public final void shareInvite(Activity activity) {
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            String inviteText = InviteTextProvider.instance.getInviteText(
                App.companion.getInstance().getAdvertisingId()
            );
            // Newlines are stripped before encoding so the text matches what
            // InstallReferrerReceiver and queryInvites compare against.
            inviteText = StringsKt.replace(inviteText, "\n", "", false);
            String encodedText = URLEncoder.encode(inviteText, "UTF-8");
            // The referrer part is percent-encoded and decodes to the
            // utm_source=invite&utm_content= prefix that InstallReferrerReceiver checks for.
            String shareUrl = activity.getString(
                R.string.text_share,
                "http://play.google.com/store/apps/details?id="
                    + activity.getPackageName()
                    + "&referrer=utm_source%3Dinvite%26utm_content%3D"
                    + encodedText
            );
            Intrinsics.checkNotNullExpressionValue(
                shareUrl,
                "activity.getString(\n    \u2026D$encodedParam\"\n        )"
            );
            AppNavigator.INSTANCE.shareText(activity, shareUrl);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void queryInvites(Function0<Unit> callback) {
        App application = App.companion.getInstance();
        if (StringsKt.isBlank(application.getAdvertisingId())) {
            return;
        }

        String inviteText = InviteTextProvider.instance.getInviteText(
            application.getAdvertisingId()
        );
        // Uses the same newline-free text that shareInvite places after the prefix, which invited
        // devices use as the root id when saving.
        inviteText = StringsKt.replace(inviteText, "\n", "", false);

        InviteRepository.INSTANCE.loadInvites(
            inviteText,
            new InviteQueryHandler(callback)
        );
    }

    public final void updateInviteCount(int inviteCount) {
        // Compared against the capped limit. With 3 stored, a count of 4 logs an invite success
        // and stores 4, while a count of 3 does nothing.
        if (inviteCount != this.getInviteLimit()) {
            AnalyticsLogger.instance.logInviteFriendSuccess();
            AppPreferences.INSTANCE.setInviteFriendsNumber(inviteCount);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
