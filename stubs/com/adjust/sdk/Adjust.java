// Stand-in for the Adjust attribution SDK (com.adjust.sdk, not served here): nothing is sent; each call is
// written to android.util.Log under the tag "Adjust".
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";

    private Adjust() {
    }

    /**
     * Unlike the real SDK, this starts no tracking and only logs the config.
     */
    public static void onCreate(AdjustConfig config) {
        Log.i(TAG, "onCreate appToken=" + config.appToken + " environment=" + config.environment);
    }

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "trackEvent " + event.eventToken);
    }
}
