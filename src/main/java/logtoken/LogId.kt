package logtoken

/**
 * Key of a log entry in LogTokenStore. Two ids with the same value are the same key.
 */
data class LogId(val id: String)
