/*
 * Date strings for the app: getCurrentDate keys daily counts, formatTime labels history entries,
 * and both read the clock through now. The day key changes at midnight in the device's time zone,
 * and Locale.US keeps its format the same whatever the device language.
 */
package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Today's date, one value per calendar day. It holds no "_", because the preferences store
     * counts as "<date>_<count>".
     */
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(now()))

    fun now(): Long = System.currentTimeMillis()

    // The time of a history entry, e.g. "2024-05-01 13:45"
    fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
}
