// Stand-in for an unidentified tracking SDK (tracking.AppTracker, not served here): init does nothing.
package tracking;

import android.content.Context;

public final class AppTracker {
    private AppTracker() {
    }

    public static void init(Context context) {
    }
}
