// Stand-in for SafeDK's DexBridge (com.safedk.android, not served here): the start-up hook does nothing.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application application) {
    }
}
