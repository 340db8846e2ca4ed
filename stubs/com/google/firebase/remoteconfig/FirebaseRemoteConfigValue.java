// Stand-in for FirebaseRemoteConfigValue (firebase-config, which no registry serves): one parameter value,
// read as the type the caller asks for.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    /**
     * The SDK's value also has getSource(), which this stub lacks.
     */
    String asString();

    /** Throws IllegalArgumentException when the value is not a whole number. */
    long asLong();

    /** Throws IllegalArgumentException when the value is not a number. */
    double asDouble();

    /**
     * "1", "true", "t", "yes", "y", "on" read true and "0", "false", "f", "no", "n", "off", "" read false, in
     * any case; anything else throws IllegalArgumentException.
     */
    boolean asBoolean();
}
