package model

/**
 * One entry kept under a LogId in LogTokenStore.
 */
data class LogEntry(val message: String)
