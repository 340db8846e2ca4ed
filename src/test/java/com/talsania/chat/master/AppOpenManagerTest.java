/*
 * Checks the app-open flow across a whole process lifecycle. A cold start through SplashActivity
 * logs no hot open and starts no AppOpenActivity. Sending MainActivity to the background and
 * bringing it back logs one app_hot_open and starts AppOpenActivity, which shows the ad, starts
 * SplashActivity once the ad closes, and finishes. started reads screens from the application's
 * queue, and hotOpens counts FirebaseAnalytics log lines.
 */
package com.talsania.chat.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.talsania.chat.master.ui.AppOpenActivity;
import com.talsania.chat.master.ui.MainActivity;
import com.talsania.chat.master.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdController;
import ads.AdShowListener;
import app.telemetry.AppOpenAdManager;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    // The process lifecycle (ProcessLifecycleOwner) is one per process: surefire runs this class
    // in a process of its own (pom.xml), where the manifest's provider starts it as on a device
    @Test
    public void comingBackToTheAppShowsTheAppOpenAdThenSplashButAColdStartDoesNot() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Runs the startup provider the manifest declares, so the process lifecycle begins as it
        // does on a device.
        Robolectric.setupContentProvider(InitializationProvider.class);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Lets the splash screen's delayed main-looper work run before checking that nothing
        // counted as a hot open.
        idle(3300);
        assertEquals(0, hotOpens());
        assertTrue(started().stream().noneMatch(i -> i.getComponent().getClassName().equals(AppOpenActivity.class.getName())));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        splash.pause().stop().destroy();
        // Empties the queue so later checks see only screens started from here on.
        started();
        // Main to the background: the process stops once its last activity has been paused 700 ms
        main.pause().stop();
        // 1000 ms is past the 700 ms, so the process counts as stopped, and nothing may be started
        // while in the background.
        idle(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
        main.restart().resume();
        assertEquals(1, hotOpens());
        List<Intent> opened = started();
        assertEquals(1, opened.size());
        assertEquals(AppOpenActivity.class.getName(), opened.get(0).getComponent().getClassName());

        List<String> heard = new ArrayList<>();
        // The ad controller sits in a private field, read by reflection so the test can hear its
        // close callback.
        Field ad = AppOpenAdManager.class.getDeclaredField("ad");
        ad.setAccessible(true);
        ((AdController) ad.get(AppOpenAdManager.getInstance())).setAdShowListener(new AdShowListener() {
            @Override public void onAdClosed() { heard.add("closed"); }
        });
        AppOpenActivity appOpen = Robolectric.buildActivity(AppOpenActivity.class, opened.get(0)).setup().get();
        // The ad closes on the first idle here, which starts SplashActivity and finishes
        // AppOpenActivity.
        idle(0);
        assertEquals(List.of("closed"), heard);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(appOpen.isFinishing());
        // Coming back from the ad does not count as another hot open.
        assertEquals(1, hotOpens());
    }

    private static long hotOpens() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.startsWith("app_hot_open")).count();
    }

    // The screens started since the last call
    private static List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        Intent intent;
        // Consumes every queued intent until getNextStartedActivity returns null.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            all.add(intent);
        }
        return all;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
