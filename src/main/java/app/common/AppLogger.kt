/*
 * Two names share each level, so callers may use either spelling: log and logInfo write at info,
 * debug and logDebug at debug, and logError at error.
 */
package app.common

import android.util.Log

/**
 * The app's log. Every message goes to the platform log under one tag.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun logDebug(msg: String) = debug(msg)

    fun logInfo(msg: String) = log(msg)

    fun logError(msg: String) {
        Log.e(TAG, msg)
    }
}
