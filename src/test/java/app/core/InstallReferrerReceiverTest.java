/*
 * Drives InviteReferrer.checkInstallReferrer against PlayStoreReferrer, which serves a chosen
 * referrer string and counts how often the store is asked. Each test then checks the handled flag
 * in AppPreferences and the invite node in the database. Every check drains the main looper so
 * that posted callbacks finish before the asserts. tearDown resets PlayStoreReferrer between
 * tests.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.common.AppPreferences;
import app.common.InviteTextProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.talsania.chat.master.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The install referrer rules: which installs are recorded as invites, and when the store is asked at all. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {
    /**
     * Serves both as this install's advertising id and as the id in one's own invite text.
     */
    private static final String ME = "0b6c1f7e-4d2a-4c8e-9f1a-2b3c4d5e6f70";
    /**
     * The invite referrers in these tests take the form of this prefix followed by the invite
     * content.
     */
    private static final String PREFIX = "utm_source=invite&utm_content=";

    @After
    public void tearDown() {
        PlayStoreReferrer.reset();
    }

    /**
     * Reads the whole invite node; null means no invite was recorded.
     */
    private static Object invites() {
        return FirebaseDatabase.getInstance("https://your-project-default-rtdb.firebaseio.example/")
                .getReference().child("invite").get().getResult().getValue();
    }

    /** This install, with advertising id ME, comes from the store with this referrer. */
    private static void install(String referrer) {
        ((App) RuntimeEnvironment.getApplication()).setAdvertisingId(ME);
        checkAfterInstallFrom(referrer);
    }

    private static void checkAfterInstallFrom(String referrer) {
        PlayStoreReferrer.serve(referrer);
        InviteReferrer.instance.checkInstallReferrer();
        // Idling runs the work posted to the main thread, so the asserts see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anInstallFromNoInviteIsHandledWithoutRecording() {
        install(PlayStoreReferrer.ORGANIC);

        // The store is asked once, and the referrer is marked handled even though no invite is
        // written.
        assertEquals(1, PlayStoreReferrer.calls());
        assertTrue(AppPreferences.INSTANCE.isPlayInstallReferrer());
        assertNull(invites());
    }

    @Test
    public void installingFromOnesOwnLinkIsNotAnInvite() {
        // The content is one's own invite text with its line breaks removed.
        String mine = InviteTextProvider.instance.getInviteText(ME).replace("\n", "");

        install(PREFIX + mine);

        assertTrue(AppPreferences.INSTANCE.isPlayInstallReferrer());
        assertNull(invites());
    }

    @Test
    public void aHandledReferrerIsNotReadAgain() {
        // Marking the referrer handled first means the store is never asked.
        AppPreferences.INSTANCE.setPlayInstallReferrer();

        install(PREFIX + "c29tZW9uZS1lbHNl");

        assertEquals(0, PlayStoreReferrer.calls());
        assertNull(invites());
    }

    @Test
    public void withoutAnAdvertisingIdTheStoreIsNotAsked() {
        // No advertising id is set here, so the check stops before asking the store and leaves the
        // flag unset.
        checkAfterInstallFrom(PREFIX + "c29tZW9uZS1lbHNl");

        assertEquals(0, PlayStoreReferrer.calls());
        assertFalse(AppPreferences.INSTANCE.isPlayInstallReferrer());
        assertNull(invites());
    }
}
