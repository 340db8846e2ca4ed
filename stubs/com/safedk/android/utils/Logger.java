// Stand-in for SafeDK's Logger (com.safedk.android, not served here): writes the message to android.util.Log
// under the tag "SafeDK".
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
