// Stand-in for FirebaseRemoteConfigException (firebase-config, which no registry serves).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
