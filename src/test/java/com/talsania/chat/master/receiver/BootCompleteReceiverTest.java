/*
 * Checks that a boot-completed broadcast, sent through the receiver the manifest registers, starts
 * AppLockerService first, FloatWindowService second and nothing else. Idling the main looper
 * delivers the broadcast before the started-service queue is read.
 */
package com.talsania.chat.master.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talsania.chat.master.floatwindow.service.FloatWindowService;
import com.talsania.chat.master.service.AppLockerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {
    @Test
    public void bootStartsLockerAndFloatingBallServices() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // Empties the started-service queue so that services started while the application was
        // created do not count, since the assertions read that queue in start order.
        shadowApp.clearStartedServices();

        // Delivered through the manifest's receiver, as the system does after boot.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppLockerService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertEquals(FloatWindowService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        // A third start, or a second start of either service, would make this non-null.
        assertNull(shadowApp.getNextStartedService());
    }
}
