// Stand-in for the Firebase Remote Config SDK (firebase-config), which no registry serves: one process-wide
// config whose values are only the defaults a caller sets with setDefaultsAsync. Nothing is fetched, so
// fetchAndActivate succeeds with nothing new to activate. A setDefaultsAsync that changes values tells every
// registered update listener which keys changed.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /** Replaces the defaults. Each value is kept as its string form (a byte[] as UTF-8 text). */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> next = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            next.put(entry.getKey(), value instanceof byte[]
                    ? new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8) : String.valueOf(value));
        }
        Set<String> changed = new HashSet<>();
        synchronized (this) {
            for (Map.Entry<String, String> entry : next.entrySet()) {
                if (!entry.getValue().equals(values.get(entry.getKey()))) {
                    changed.add(entry.getKey());
                }
            }
            for (String key : values.keySet()) {
                if (!next.containsKey(key)) {
                    changed.add(key);
                }
            }
            values.clear();
            values.putAll(next);
        }
        // The SDK tells update listeners only about values fetched from the server, never about
        // new defaults. Here defaults are the only values that can change, so they are reported.
        if (!changed.isEmpty()) {
            for (ConfigUpdateListener listener : listeners) {
                listener.onUpdate(new ConfigUpdate(changed));
            }
        }
        return Tasks.forResult(null);
    }

    /** There are no fetched values, so nothing is activated and the result is false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            all.put(entry.getKey(), new Value(entry.getValue()));
        }
        return all;
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;

        Value(String value) {
            this.value = value;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public long asLong() {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public double asDouble() {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
            }
        }

        @Override
        public boolean asBoolean() {
            String text = value.trim().toLowerCase(Locale.ROOT);
            if (text.matches("1|true|t|yes|y|on")) {
                return true;
            }
            if (text.matches("0|false|f|no|n|off|")) {
                return false;
            }
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
        }
    }
}
