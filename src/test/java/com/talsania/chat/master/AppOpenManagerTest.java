package com.talsania.chat.master;

import static org.junit.Assert.assertEquals;

import com.talsania.chat.master.ui.MainActivity;
import com.talsania.chat.master.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    // The process lifecycle (ProcessLifecycleOwner) is one per process, and the test run's process
    // outlives each test's App, so its events are played here by hand
    @Test
    public void hotOpenIsCountedWhenTheAppComesBackNotOnItsColdStart() {
        AppOpenManager manager = new AppOpenManager((App) RuntimeEnvironment.getApplication(), false);
        manager.onActivityStarted(Robolectric.buildActivity(SplashActivity.class).get());
        manager.onStart();
        assertEquals(0, hotOpens());
        manager.onActivityStarted(Robolectric.buildActivity(MainActivity.class).get());
        manager.onStart();
        assertEquals(1, hotOpens());
    }

    private static long hotOpens() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.startsWith("app_hot_open")).count();
    }
}
