// Stand-in for the Firebase Realtime Database SDK (firebase-database), which no registry serves: each
// database url keeps its whole tree as JSON in this app's SharedPreferences file "firebase_database", so a
// write is read back, also through a new FirebaseDatabase instance.
package com.google.firebase.database;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class FirebaseDatabase {
    private final SharedPreferences store;
    private final String url;

    private FirebaseDatabase(SharedPreferences store, String url) {
        this.store = store;
        this.url = url;
    }

    /** The store belongs to the running application, found the way a library without a Context can. */
    public static FirebaseDatabase getInstance(String url) {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application to keep the database in", e);
        }
        if (app == null) {
            throw new IllegalStateException("No running application to keep the database in");
        }
        // Each call makes a new instance, where the SDK hands back the same one for a url.
        // Instances for one url still share the stored tree through the url key.
        return new FirebaseDatabase(app.getSharedPreferences("firebase_database", Context.MODE_PRIVATE), url);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /** The stored tree as JSON text, "{}" while nothing has been written. */
    String readTree() {
        return store.getString(url, "{}");
    }

    boolean writeTree(String json) {
        return store.edit().putString(url, json).commit();
    }
}
