/*
 * Samples every sensor in short bursts and returns the collected readings as a JSON-like string. A
 * process-wide singleton owns the sensor manager, a handler and a single-thread executor.
 * onSensorEvent posts start and stop runnables to the handler, and these hand registration,
 * unregistration and collection to the executor, so those steps run in order on one thread.
 * Listeners live in one map and their collected values in another, both keyed by listener, and
 * lock guards the registered flag and eventCount.
 */
package app.telemetry;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SensorTracker {
    public final SensorManager sensorManager;
    public final Handler handler;
    /**
     * Maps each listener to itself, so an equal new listener is dropped in favor of the stored
     * one. This depends on SensorListener's equals and hashCode.
     */
    public final Map<SensorListener, SensorListener> listeners;
    /**
     * Filled by SensorListener.collect and copied out by getSensorDataList.
     */
    public final Map<SensorListener, Map<String, Object>> sensorData;

    /**
     * Set on the executor thread after a registration pass and cleared by a stop.
     */
    public boolean ready;
    /**
     * True from a start until the next stopTaskIfRunning.
     */
    public boolean registered;

    /**
     * The executor has one thread, so a queued stop always runs after an earlier queued start.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Object lock = new Object();

    public final Runnable startTask = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Registers every sensor at UI rate. An exception ends the loop early,
                            // but ready is still set.
                            for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
                                SensorListener item = new SensorListener(sensor, executor);
                                if (!listeners.containsKey(item)) {
                                    listeners.put(item, item);
                                }
                                // Registers the stored instance, so a repeated start re-registers
                                // the same listener instead of a new one.
                                sensorManager.registerListener(listeners.get(item), sensor, SensorManager.SENSOR_DELAY_UI);
                            }
                        } catch (Throwable th) {
                        }
                        ready = true;
                    }
                });
                // The flush runs 100 ms later, and it is what schedules the stop.
                handler.postDelayed(flushTask, 100);
                registered = true;
            }
        }
    };

    public final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                executor.execute(new SensorStopTask());
            }
        }
    };

    public final Runnable stopTaskIfRunning = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                // Acts only after a start. It clears any pending start or stop so that the start
                // posted next begins a fresh burst.
                if (registered) {
                    handler.removeCallbacks(startTask);
                    handler.removeCallbacks(stopTask);

                    executor.execute(new SensorStopTask());

                    registered = false;
                }
            }
        }
    };

    public int eventCount;
    public long lastEventTime;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                // A stop resets eventCount to 0, and forcing it back to 1 keeps every burst at
                // least 500 ms long. For example, with eventCount 4 the stop runs 2,000 ms after
                // the flush.
                if (eventCount == 0) {
                    eventCount = 1;
                }
                handler.postDelayed(stopTask, eventCount * 500);
            }
        }
    };


    public static volatile SensorTracker instance;

    /**
     * Once an instance exists, later calls return it and ignore the context.
     */
    public static SensorTracker getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        SensorManager sensorManager =
                (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        return getOrCreateInstance(sensorManager, mainHandler);
    }

    /**
     * Double-checked locking on the volatile field creates the instance only once. Later calls
     * with other arguments still get the first instance.
     */
    public static SensorTracker getOrCreateInstance(SensorManager sensorManager, Handler handler) {
        if (instance == null) {
            synchronized (SensorTracker.class) {
                if (instance == null) {
                    instance = new SensorTracker(sensorManager, handler);
                }
            }
        }
        return instance;
    }

    public SensorTracker(final SensorManager sensorManager, Handler handler) {
        // Sized to the sensor count so the maps rarely need to grow.
        final int size = sensorManager.getSensorList(Sensor.TYPE_ALL).size();
        this.listeners = new ConcurrentHashMap<SensorListener, SensorListener>(size);
        this.sensorData = new ConcurrentHashMap<SensorListener, Map<String, Object>>(size);
        // Starts at 1 so the first flush waits 500 ms.
        this.eventCount = 1;
        this.lastEventTime = 0;
        this.sensorManager = sensorManager;
        this.handler = handler;
    }

    public final List<Map<String, Object>> getSensorDataList() {
      // Every listener collects into sensorData first, so each call refreshes the readings before
      // they are copied.
      for (SensorListener listener : this.listeners.values()) {
        listener.collect(this.sensorData, true);
        }
        if (this.sensorData == null || this.sensorData.isEmpty()) {
            // A fresh list is returned each time, so callers can iterate while listeners keep
            // writing.
            return new CopyOnWriteArrayList<Map<String, Object>>(Collections.<Map<String, Object>>emptyList());
        }
        return new CopyOnWriteArrayList<Map<String, Object>>(this.sensorData.values());
    }

    public final void onSensorEvent() {
        long now = System.currentTimeMillis();
        // lastEventTime is never set back to 0, so the else branch runs only on the first call,
        // stopping any burst and starting one. Each later event raises the count, and an event
        // within 300 ms of the previous one cancels the pending stop and restarts.
        if (lastEventTime != 0) {
            eventCount++;
            if (now - lastEventTime < 300) {
                handler.removeCallbacks(stopTask);
                handler.post(startTask);
            }
        } else {
            handler.post(stopTaskIfRunning);
            handler.post(startTask);
        }
      lastEventTime = now;
    }

    public final class SensorStopTask implements Runnable {
        SensorStopTask() {
        }

        @Override
        public void run() {
            try {
              // Unregisters each listener and then collects its last values, so the readings stay
              // in sensorData after the burst ends.
              if (!SensorTracker.this.listeners.isEmpty()) {
                for (SensorListener listener : SensorTracker.this.listeners.values()) {
                  SensorTracker.this.sensorManager.unregisterListener(listener);
                  listener.collect(SensorTracker.this.sensorData, true);
                    }
                }
            } catch (Throwable th) {

            }
            // Resets the count so the next flush falls back to the minimum of 1.
            eventCount = 0;
            ready = false;
        }
    }

    /**
     * Return list of sensors data as json string
     *
     * @return list of sensors data as json string
     */
    public String toJsonString() {
        List<Map<String, Object>> sensorData = getSensorDataList();
        StringBuilder sensorsStringBuilder = new StringBuilder("");
        if (sensorData != null && sensorData.size() > 0) {
            sensorsStringBuilder.append("[");
            for (int i =0; i< sensorData.size(); i++) {
                sensorsStringBuilder.append("{");
                for (String key: sensorData.get(i).keySet()) {
                    sensorsStringBuilder.append("\"").append(key).append("\"").append(":");
                    // sVS and sVE values are written without quotes; every other value is quoted.
                    if ("sVS".equals(key)) {
                        sensorsStringBuilder.append(sensorData.get(i).get(key));
                    } else if ("sVE".equals(key)){
                        sensorsStringBuilder.append(sensorData.get(i).get(key));
                    }
                    else {
                        sensorsStringBuilder.append("\"").append(sensorData.get(i).get(key)).append("\"");
                    }
                    sensorsStringBuilder.append(",");
                }

                // Removes the comma after the last key, so {"a":"1", becomes {"a":"1".
                sensorsStringBuilder.deleteCharAt(sensorsStringBuilder.length() - 1); // remove trailing ","
                sensorsStringBuilder.append("}").append(",");
            }
            sensorsStringBuilder.deleteCharAt(sensorsStringBuilder.length() - 1); // remove trailing ","
            sensorsStringBuilder.append("]");
        }
        String sensorJsonString = sensorsStringBuilder.toString();
        // An empty list leaves the builder empty, and null is returned instead of an empty string.
        if (TextUtils.isEmpty(sensorJsonString)) {
            return null;
        }
        return sensorJsonString;
    }
}
