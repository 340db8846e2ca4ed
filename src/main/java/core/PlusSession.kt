/*
 * Keeps process-wide Plus state in one object: setCanDrive sets the flag that isPlus reads, the
 * Plus page's setters record a source and trial periods, and getCountdownSeconds derives the guide
 * timer from two stored preferences while marking the guide as started.
 */
package core

import app.common.AppPreferences

/**
 * The one in-memory Plus flag of the process, set from the purchase status, with what the Plus
 * page records for the purchase that may follow. Nothing here is persisted: a new process is not
 * Plus until the purchase status says so again.
 */
object PlusSession {
    /**
     * Volatile so a value set on one thread is seen by readers on another; source and the trial
     * fields have no such guarantee.
     */
    @Volatile
    private var plus = false
    @Volatile
    private var guideStarted = false
    private var source = ""
    private var weekTrial = ""
    private var yearTrial = ""

    @JvmStatic
    fun setCanDrive(canDrive: Boolean) {
        plus = canDrive
    }

    @JvmStatic
    fun isPlus(): Boolean = plus

    /**
     * The page or action that opened the Plus page, for the purchase that may follow.
     */
    @JvmStatic
    fun setFromSource(from: String) {
        source = from
    }

    /**
     * The ISO 8601 free-trial period of the weekly SKU, blank when it has none.
     */
    @JvmStatic
    fun setWeekFreeTrial(trial: String) {
        weekTrial = trial
    }

    @JvmStatic
    fun setYearFreeTrial(trial: String) {
        yearTrial = trial
    }

    /**
     * Seconds left of the second guide page's countdown: the configured length minus the seconds
     * since the page was first shown. Zero or less once it has run out. Reading it means the guide
     * countdown has started in this process, which isGuideShown reports from then on.
     */
    @JvmStatic
    fun getCountdownSeconds(): Long {
        guideStarted = true
        val pref = AppPreferences.INSTANCE
        // Example: first shown 90500 ms ago with a 300-second countdown gives 90 elapsed seconds,
        // since integer division drops the 500 ms, and 210 seconds left.
        val elapsedSeconds = (System.currentTimeMillis() - pref.plusSecondGuideShowTime) / 1000L
        return pref.plusSecondGuideCountdown - elapsedSeconds
    }

    @JvmStatic
    fun isGuideShown(): Boolean = guideStarted
}
