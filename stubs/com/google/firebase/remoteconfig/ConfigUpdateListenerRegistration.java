// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration (firebase-config, which no registry
// serves): what addOnConfigUpdateListener returns; remove() unregisters the listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
