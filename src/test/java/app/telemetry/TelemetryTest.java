/*
 * Exercises the device telemetry helpers under Robolectric. One test feeds device state (a secure
 * setting, a sticky battery broadcast, an installer name) and checks what DeviceInfo,
 * InstallerStats and CipherUtil read or produce. Another checks their fallbacks when a source is
 * missing or null. The SensorTracker tests drive the tracker's listener with shadowed sensor
 * events and use drain to wait for its executor before asserting.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    /**
     * Set before every test; each Robolectric test gets a fresh application, so broadcasts and
     * preferences do not carry over.
     */
    Application app;

    @Before
    public void boot() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void gettersReadWhatTheDeviceReports() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Level 40 on a scale of 80 is read as 50 percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40).putExtra("scale", 80)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");

        assertEquals("a1b2c3", DeviceInfo.getAndroidId(app));
        assertEquals(50f, DeviceInfo.Power_getBatteryLevel(app), 0f);
        assertEquals(BatteryManager.BATTERY_PLUGGED_USB, DeviceInfo.Power_getPluggedState(app));
        assertEquals("en", DeviceInfo.getLanguage(app));
        // One entry, counted for the installer set above.
        assertEquals("{\"cav\":1}", InstallerStats.getInstallerCountsJson(app));

        // The test decrypts on its own with AES-CBC and PKCS5 padding, using the 16 key bytes as
        // both key and IV. So encryptToBase64 must use exactly that scheme and Base64 without line
        // breaks.
        String key = "0123456789abcdef";
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8)));
        byte[] sealed = Base64.decode(CipherUtil.encryptToBase64("device report", key), Base64.NO_WRAP);
        assertEquals("device report", new String(cipher.doFinal(sealed), StandardCharsets.UTF_8));
    }

    @Test
    public void missingSourcesGiveTheFallbackValues() {
        // No battery broadcast was sent in this test, so the level falls back to -1.
        assertEquals(-1f, DeviceInfo.Power_getBatteryLevel(app), 0f);
        assertEquals(-1, DeviceInfo.Power_getBatteryTemperature(null));
        assertNull(DeviceInfo.getAndroidId(null));
        // With no installer recorded, the count is keyed by the string null.
        assertEquals("{\"null\":1}", InstallerStats.getInstallerCountsJson(app));
        // Nine bytes is not a valid AES key length, so encryption fails.
        assertThrows(RuntimeException.class, () -> CipherUtil.encryptToBase64("x", "short key"));
        // No Play services here: the advertising id lookup fails, and only a stored id is returned.
        assertNull(DeviceInfo.getAdvertisingId(app));
        // commit writes synchronously, so the next read sees the stored id.
        AppOpenAdManager.getPrefs(app).edit().putString("advertiserId", "stored-id").commit();
        assertEquals("stored-id", DeviceInfo.getAdvertisingId(app));
    }

    @Test
    public void trackerCollectsSensorEventsThroughItsListeners() throws Exception {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(sensor);
        // The handler uses the main looper, so the tracker's delayed steps run only when the test
        // idles that looper.
        SensorTracker tracker = new SensorTracker(sensorManager, new Handler(Looper.getMainLooper()));

        // Starts tracking; the idle and drain let registration and any executor work finish before
        // events are sent.
        tracker.onSensorEvent();
        shadowOf(Looper.getMainLooper()).idle();
        drain(tracker);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {1f, 2f, 3f}).build());
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {4f, 5f, 6f}).build());
        // Waits until the executor has handled both events.
        drain(tracker);
        // flush after 100 ms, then the stop task unregisters and collects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drain(tracker);

        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
        String json = tracker.toJsonString();
        // The first event's values appear under sVS, the second's under sVE.
        assertTrue(json, json.contains("\"sVS\":[1.0, 2.0, 3.0]"));
        assertTrue(json, json.contains("\"sVE\":[4.0, 5.0, 6.0]"));
        assertTrue(json, json.contains("\"sT\":\"" + Sensor.TYPE_ACCELEROMETER + "\""));
    }

    @Test
    public void onlyAnEventSoonAfterTheLastRestartsTracking() {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        SensorTracker tracker = new SensorTracker(sensorManager, new Handler(Looper.getMainLooper()));

        // A second after the last event is too late to restart tracking; 50 ms below is soon
        // enough.
        tracker.lastEventTime = System.currentTimeMillis() - 1000;
        tracker.onSensorEvent();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tracker.registered);

        tracker.lastEventTime = System.currentTimeMillis() - 50;
        tracker.onSensorEvent();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.registered);
        assertEquals(3, tracker.eventCount);
    }

    /**
     * Queues an empty task on the tracker's executor and waits up to 5 s for it. When the executor
     * runs tasks in order, everything queued earlier has been handled by then. A stuck executor
     * fails the test with a TimeoutException.
     */
    static void drain(SensorTracker tracker) throws Exception {
        FutureTask<Void> done = new FutureTask<>(() -> null);
        tracker.executor.execute(done);
        done.get(5, TimeUnit.SECONDS);
    }
}
