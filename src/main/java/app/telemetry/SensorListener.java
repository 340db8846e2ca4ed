/*
 * Each listener owns one sensor's readings. onSensorChanged copies the event values and hands them
 * to the executor, record stores them under the object's lock, and collect reads them out.
 * Equality rests only on the sensor, so one listener per sensor can key a map.
 */
package app.telemetry;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Listens to one sensor for SensorTracker. Keeps the first and the latest values it sees;
 * collect writes them, with the sensor's name, type and vendor, into the tracker's map.
 */
public class SensorListener implements SensorEventListener {
    public final Sensor sensor;
    public final Executor executor;

    private List<Float> firstValues;
    private List<Float> lastValues;

    public SensorListener(Sensor sensor, Executor executor) {
        this.sensor = sensor;
        this.executor = executor;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // event is reused by the framework, so its values are copied before leaving this thread.
        final List<Float> values = new ArrayList<>(event.values.length);
        for (float value : event.values) {
            values.add(value);
        }
        // Recording runs on the executor, not the sensor thread. The order in which readings are
        // stored therefore depends on the executor, and a single-thread executor keeps event
        // order.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                record(values);
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * It is synchronized because record runs on executor threads while collect may run elsewhere.
     * The list is stored without copying, which is fine because onSensorChanged makes a new list
     * for each event.
     */
    public synchronized void record(List<Float> values) {
        // firstValues is set only by the first event after creation or after a resetting collect.
        // For example, readings A, B and C leave first A and last C.
        if (firstValues == null) {
            firstValues = values;
        }
        lastValues = values;
    }

    /**
     * Puts this sensor's entry into data when it has seen an event; with reset the values are
     * forgotten afterwards, so the next round starts afresh. "sVS"/"sVE" are lists, written raw
     * into the JSON.
     */
    public synchronized void collect(Map<SensorListener, Map<String, Object>> data, boolean reset) {
        // If no event has arrived since the start or the last reset, nothing is written, and any
        // older entry for this sensor in data stays.
        if (firstValues == null) {
            return;
        }
        Map<String, Object> entry = new HashMap<>();
        entry.put("sN", sensor.getName());
        entry.put("sT", sensor.getType());
        entry.put("sV", sensor.getVendor());
        entry.put("sVS", firstValues);
        entry.put("sVE", lastValues);
        // The entry is keyed by this listener, so a second listener on the same sensor replaces it
        // instead of adding one.
        data.put(this, entry);
        if (reset) {
            // The entry keeps the same lists, and later events store new lists rather than
            // changing these, so data is never altered afterwards.
            firstValues = null;
            lastValues = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof SensorListener && sensor.equals(((SensorListener) o).sensor);
    }

    @Override
    public int hashCode() {
        return sensor.hashCode();
    }
}
