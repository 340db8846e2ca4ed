/*
 * Checks that RemoteConfigManager copies remote config values into AppPreferences and the readers
 * built on them. The values are set as the config's defaults, which the config returns when
 * nothing was fetched. fetchRemoteConfig is then called from an activity, and the main looper is
 * idled so the copy runs before the asserts. A later change with no new fetch call must reach the
 * preferences too.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talsania.chat.master.viewmodel.ExpireHoursFactory;
import com.talsania.chat.master.viewmodel.MaxHistorySizeFactory;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.common.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {
    // The config is one per process: leave it empty for the tests that follow.
    @After
    public void clearRemoteValues() {
        // Empty defaults leave every key without a value, so later tests see none of the values
        // set below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
    }

    @Test
    public void remoteValuesLandInPreferencesAndReachTheirReaders() {
        Map<String, Object> remote = new HashMap<>();
        remote.put("max_number_send", 30);
        // Given as a double; the hours reader still returns the int 12.
        remote.put("max_time_send_hour", 12.0);
        // A JSON string; only its minVersionCodes field is checked below.
        remote.put("inAppUpdate", "{\"minVersionCodes\":7,\"inAppUpdatePriority\":4}");
        remote.put("int_type_complete_n", 5);
        remote.put("max_send_day_number_init", 6);
        remote.put("rewarded_add_send_number", 2);
        remote.put("max_startup_time", 2500);
        remote.put("plus_second_guide_countdown", 600);
        remote.put("switch_app_open_guide", true);
        remote.put("openai_authorization", "sk-remote");
        remote.put("ads_show_percent", 0);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(remote);

        // The call SplashActivity.init makes on every start.
        Activity splash = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RemoteConfigManager.INSTANCE.fetchRemoteConfig(splash);
        // Runs the queued main-looper work that writes the fetched values to the preferences.
        shadowOf(Looper.getMainLooper()).idle();

        AppPreferences prefs = AppPreferences.INSTANCE;
        assertEquals(30, (int) MaxHistorySizeFactory.INSTANCE.invoke());
        assertEquals(12, (int) ExpireHoursFactory.INSTANCE.invoke());
        assertEquals(7, prefs.getRemoteConfigInAppUpdate().getMinVersionCodes());
        assertEquals(5, prefs.getRemoteConfigIntTypeCompleteN());
        // The send limit is the remote base plus the invite slots: 6 plus whatever
        // getMaxInviteSlots returns.
        assertEquals(6 + InviteReferrer.instance.getMaxInviteSlots(), SendLimitCalculator.INSTANCE.getSendLimit());
        assertEquals(2, prefs.getRewardedAddSendNumber());
        assertEquals(2500L, prefs.getMaxStartupTime());
        assertEquals(600L, prefs.getPlusSecondGuideCountdown());
        assertEquals("sk-remote", prefs.getOpenaiAuthorization());
        // Zero is kept as zero, not replaced by some other value.
        assertEquals(0, prefs.getAdsShowPercent());
        assertTrue(prefs.isSwitchAppOpenGuide());

        // A later update rewrites the changed keys.
        remote.put("max_send_day_number_init", 9);
        remote.put("max_number_send", 40);
        // Setting the defaults again is the only trigger. fetchRemoteConfig is not called a second
        // time, so the manager must pick up the change on its own once the looper idles.
        config.setDefaultsAsync(remote);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9 + InviteReferrer.instance.getMaxInviteSlots(), SendLimitCalculator.INSTANCE.getSendLimit());
        assertEquals(40, prefs.getMaxNumberSend());
    }
}
