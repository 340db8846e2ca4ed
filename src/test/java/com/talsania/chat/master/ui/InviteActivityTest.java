/*
 * Robolectric tests for the invite flow. One emulated device plays both phones by switching the
 * advertising id between the inviter and the friend. The inviter shares a Play Store link from the
 * invite page. PlayStoreReferrer.serve then hands the link's referrer to the app as the store
 * would, and InviteReferrer.checkInstallReferrer records the friend's install. Reopening the
 * invite page as the inviter shows the count, raises the daily send limit and logs an analytics
 * event. tearDown resets PlayStoreReferrer so a served referrer does not carry into the next test.
 */
package com.talsania.chat.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.common.AppPreferences;
import app.common.InviteTextProvider;
import app.core.AppNavigator;
import app.core.InviteReferrer;
import app.core.PlayStoreReferrer;
import app.core.SendLimitCalculator;
import com.talsania.chat.master.App;
import com.talsania.chat.master.R;
import com.talsania.chat.master.realtime.InviteInfo;
import com.talsania.chat.master.viewmodel.AppViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    private static final String INVITER = "6f1d2c3b-4a59-4e8d-9c7b-a1b2c3d4e5f6";
    private static final String FRIEND = "1a2b3c4d-5e6f-4a1b-8c2d-3e4f5a6b7c8d";

    @After
    public void tearDown() {
        PlayStoreReferrer.reset();
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the invite page the way the Settings row does, from a page of the app. */
    private static InviteActivity openFromSettings() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.INSTANCE.openInvite(page, "settings_page");
        Intent open = shadowOf(page).getNextStartedActivity();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, open).setup().get();
        idle();
        return invite;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aFriendInstallingFromTheSharedLinkRaisesTheInvitersCountAndDailyLimit() {
        // The inviter's phone: share the invite link.
        app().setAdvertisingId(INVITER);
        // The limit is read before any invite so later checks can compare it with the raised
        // value.
        int limit = SendLimitCalculator.INSTANCE.getSendLimit();
        InviteActivity invite = openFromSettings();
        assertEquals("0/5", text(invite, R.id.tv_number));
        invite.findViewById(R.id.button).performClick();
        // The share button starts a chooser. The ACTION_SEND intent is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        String link = message.substring(message.indexOf("http://"));
        // The referrer parameter is URL-encoded: utm_source=invite and utm_content, followed by
        // content tied to the inviter.
        assertTrue(link, link.startsWith("http://play.google.com/store/apps/details?id=" + app().getPackageName()
                + "&referrer=utm_source%3Dinvite%26utm_content%3D"));

        // The friend's phone installs from that link: the store hands the link's referrer to the app.
        PlayStoreReferrer.serve(Uri.parse(link).getQueryParameter("referrer"));
        app().setAdvertisingId(FRIEND);
        InviteReferrer.instance.checkInstallReferrer();
        idle();
        assertTrue(AppPreferences.INSTANCE.isPlayInstallReferrer());

        // Back on the inviter's phone, the invite page counts the friend.
        app().setAdvertisingId(INVITER);
        // Login state is set to false first, so the later TRUE check shows that reopening the page
        // set it again.
        AppViewModel.INSTANCE.getLoginState().setValue(false);
        // Logs are cleared so the analytics check sees only events from the reopen.
        ShadowLog.clear();
        invite = openFromSettings();
        assertEquals("1/5", text(invite, R.id.tv_number));
        assertEquals(Boolean.TRUE, AppViewModel.INSTANCE.getLoginState().getValue());
        // One counted friend adds 3 messages to the daily limit.
        assertEquals(limit + 3, SendLimitCalculator.INSTANCE.getSendLimit());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("invite_friend_success")));
    }

    @Test
    public void theCountStopsAtFiveAndTheRulesPageExplainsIt() {
        app().setAdvertisingId(INVITER);
        String key = InviteTextProvider.instance.getInviteText(INVITER).replace("\n", "");
        // Six invites are recorded, one more than the cap, to show that the count stops at 5.
        for (int i = 0; i < 6; i++) {
            InviteReferrer.instance.addInvite(new InviteInfo("friend-" + i, "1700000000000"), key);
        }
        idle();
        // This limit is read after the invites are recorded but before the page opens. The +15
        // below therefore appears only once the page is opened: five friends at 3 each, with
        // nothing for the sixth.
        int limit = SendLimitCalculator.INSTANCE.getSendLimit();

        InviteActivity invite = openFromSettings();
        assertEquals("5/5", text(invite, R.id.tv_number));
        assertEquals(limit + 15, SendLimitCalculator.INSTANCE.getSendLimit());
        assertEquals("Invite 5 friends and send up to 19 messages a day", text(invite, R.id.tv_title));

        // The question icon opens the rules page, and that page's button simply closes it.
        invite.findViewById(R.id.iv_question).performClick();
        Intent rules = shadowOf(invite).getNextStartedActivity();
        InviteHowActivity how = Robolectric.buildActivity(InviteHowActivity.class, rules).setup().get();
        assertEquals("Invite up to 5 friends to raise your daily limit to 19 messages", text(how, R.id.tv_title));
        assertEquals("Each friend who installs the app from your link gives you 3 more messages a day, for good.",
                text(how, R.id.tv_des_1));
        how.findViewById(R.id.button).performClick();
        assertTrue(how.isFinishing());
    }
}
