// Stand-in for the Firebase Realtime Database's DatabaseReference (firebase-database, which no registry
// serves): a path in the stored tree. Reads and writes go to the store at once; their Tasks are already
// complete, failed with an Exception that says why when the path, a key or a value is not allowed or the
// store could not be written.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private static final Object lock = new Object();

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** pathString may hold several segments split by "/". */
    public DatabaseReference child(String pathString) {
        // No key is checked here; the SDK's child() throws at once for a key with '.', '#', '$',
        // '[' or ']', while this stub waits until get or updateChildren.
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(segments(pathString));
        return new DatabaseReference(database, childPath);
    }

    /**
     * Sets each key (a relative path) to its value: a Map replaces that node, null deletes it, other
     * children are left as they are.
     */
    public Task<Void> updateChildren(Map<String, Object> update) {
        synchronized (lock) {
            try {
                checkPath(path);
                JSONObject root = new JSONObject(database.readTree());
                // Keys are written one after another in the map's order, so when one key is an
                // ancestor of another, the later write wins. The SDK rejects such an update
                // instead.
                for (Map.Entry<String, Object> entry : update.entrySet()) {
                    List<String> target = new ArrayList<>(path);
                    target.addAll(segments(entry.getKey()));
                    checkPath(target);
                    if (target.isEmpty()) {
                        throw new IllegalArgumentException("Cannot update the root with updateChildren");
                    }
                    put(root, target, toJson(entry.getValue()));
                }
                if (!database.writeTree(root.toString())) {
                    return Tasks.forException(new Exception("Could not write the database store"));
                }
                return Tasks.forResult(null);
            } catch (IllegalArgumentException | JSONException e) {
                return Tasks.forException(new Exception(e.getMessage(), e));
            }
        }
    }

    public Task<DataSnapshot> get() {
        synchronized (lock) {
            try {
                checkPath(path);
                Object node = new JSONObject(database.readTree());
                for (String key : path) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
                return Tasks.forResult(new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), fromJson(node)));
            } catch (IllegalArgumentException | JSONException e) {
                return Tasks.forException(new Exception(e.getMessage(), e));
            }
        }
    }

    private static List<String> segments(String pathString) {
        List<String> result = new ArrayList<>();
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                result.add(segment);
            }
        }
        return result;
    }

    private static void checkPath(List<String> keys) {
        for (String key : keys) {
            if (key.matches(".*[.#$\\[\\]].*")) {
                throw new IllegalArgumentException(
                        "Invalid key \"" + key + "\": keys must not contain '.', '#', '$', '[' or ']'");
            }
        }
    }

    /** Writes value at target, making the missing parents; a null value removes the node and empty parents. */
    private static void put(JSONObject root, List<String> target, Object value) throws JSONException {
        List<JSONObject> parents = new ArrayList<>();
        JSONObject node = root;
        for (String key : target.subList(0, target.size() - 1)) {
            parents.add(node);
            JSONObject next = node.optJSONObject(key);
            if (next == null) {
                next = new JSONObject();
                node.put(key, next);
            }
            node = next;
        }
        if (value == null) {
            node.remove(target.get(target.size() - 1));
        } else {
            node.put(target.get(target.size() - 1), value);
        }
        for (int i = parents.size() - 1; i >= 0 && node.length() == 0; i--) {
            parents.get(i).remove(target.get(i));
            node = parents.get(i);
        }
    }

    private static Object toJson(Object value) throws JSONException {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        if (value instanceof Map) {
            JSONObject node = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                checkPath(Arrays.asList(key));
                Object child = toJson(entry.getValue());
                if (child != null && !(child instanceof JSONObject && ((JSONObject) child).length() == 0)) {
                    node.put(key, child);
                }
            }
            return node.length() == 0 ? null : node;
        }
        // Lists and other objects are refused here. The SDK stores a List as a node keyed by index
        // and serializes other objects through their getters and public fields.
        throw new IllegalArgumentException("Cannot store a value of type " + value.getClass().getName());
    }

    private static Object fromJson(Object node) {
        if (node instanceof JSONObject && ((JSONObject) node).length() > 0) {
            // Children always come back as a Map here. The SDK returns a List instead when the
            // keys are mostly array indices.
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) node).opt(key)));
            }
            return map;
        }
        if (node instanceof JSONObject) {
            return null;
        }
        if (node instanceof Integer || node instanceof Long) {
            return ((Number) node).longValue();
        }
        if (node instanceof Number) {
            double number = ((Number) node).doubleValue();
            return number == Math.rint(number) && Math.abs(number) < 9.0e18 ? (Object) (long) number : (Object) number;
        }
        return node;
    }
}
