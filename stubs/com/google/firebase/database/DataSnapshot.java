// Stand-in for the Firebase Realtime Database's DataSnapshot (firebase-database, which no registry serves):
// a node's key and value as read.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The last path segment, null at the root. */
    public String getKey() {
        return key;
    }

    /**
     * Null for a missing node, a Map<String, Object> for a node with children, and for a leaf its String,
     * Boolean, Long (whole numbers) or Double.
     */
    public Object getValue() {
        return value;
    }
}
