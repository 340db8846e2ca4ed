/*
 * A single stateless formatter for elapsed-time display; null and negative inputs fall back to all
 * zeros.
 */
package app.common;

public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {

    }

    // Formats a number of seconds as HH:mm:ss
    public final String formatDuration(Long totalSeconds) {
        if (totalSeconds == null || totalSeconds < 0) {
            return "00:00:00";
        }

        long secondsPerHour = 3600L;
        long hours = (totalSeconds / secondsPerHour);
        long remainder = totalSeconds % secondsPerHour;
        long secondsPerMinute = 60L;
        long minutes = remainder / secondsPerMinute;
        long seconds = (totalSeconds % secondsPerMinute);

        // For example, 3725 gives 1 hour, 125 seconds left, 2 minutes and 5 seconds, so
        // "01:02:05". Hours are not capped at two digits, so 360000 gives "100:00:00".
        return ((hours < 10 ? "0" + hours : Long.valueOf(hours)) + ":")
                + ((minutes < 10 ? "0" + minutes : Long.valueOf(minutes)) + ":")
                + (seconds < 10 ? "0" + seconds : Long.valueOf(seconds));
    }
}
