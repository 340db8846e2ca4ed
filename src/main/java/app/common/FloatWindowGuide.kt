/*
 * onFadeOut only writes a log line, and @JvmStatic lets Java call it as
 * FloatWindowGuide.onFadeOut(context).
 */
package app.common

import android.content.Context

/**
 * The floating ball's hints to the user.
 */
class FloatWindowGuide {
    companion object {
        // The ball has faded over the close zone: dropping it there switches it off
        @JvmStatic
        fun onFadeOut(context: Context) {
            AppLogger.log("FloatWindowGuide/onFadeOut")
        }
    }
}
