/*
 * Writes "track/" and the activity's simple class name at info level, e.g.
 * "track/SettingsActivity".
 */
package app.core

import android.app.Activity
import app.common.AppLogger

/**
 * Notes in the log which screen was opened.
 */
object ActivityTracker {
    fun track(activity: Activity) {
        AppLogger.log("track/" + activity.javaClass.simpleName)
    }
}
