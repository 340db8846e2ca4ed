// Stand-in for Firebase Remote Config's ConfigUpdateListener (firebase-config, which no registry serves).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
