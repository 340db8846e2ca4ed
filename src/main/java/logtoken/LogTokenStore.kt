/*
 * Keeps a list of LogId-to-LogEntry maps shared across threads and lets callers look up or remove
 * an id across all of them. Lookup and removal first copy the list while holding its item lock,
 * then search the copy outside the lock, so adds can run while a scan is in progress.
 */
package logtoken

import androidx.annotation.AnyThread
import model.LogEntry
import util.SynchronizedList

@AnyThread
class LogTokenStore {
    val maps = SynchronizedList<MutableMap<LogId, LogEntry>>()

    fun addTokens(logIds: MutableMap<LogId, LogEntry>) {
        maps.add(logIds)
    }

    fun findLogId(logId: LogId): LogId? {
        val tokenCopy = ArrayList<MutableMap<LogId, LogEntry>>()
        synchronized(maps.items()) {
            tokenCopy.addAll(maps.items())
        }
        val map = tokenCopy.find {
            it.containsKey(logId)
        }
        return if(map == null) {
            null
        } else {
            // Returns the key instance stored in the map that equals logId, not the argument
            // itself.
            map.keys.firstOrNull {
                it == logId
            }
        }
    }

    /**
     * Removes the id from the first map that holds it. A map left empty is
     * handed to the callback and then dropped from the store.
     */
    fun removeLogId(
        logId: LogId,
        emptyTokenCallback: (Map<LogId, LogEntry>) -> Unit
    ) {
        val tokenCopy = ArrayList<MutableMap<LogId, LogEntry>>()
        synchronized(maps.items()) {
            tokenCopy.addAll(maps.items())
        }

        val logToken = tokenCopy.find {
            it.remove(logId) != null
        }

        logToken?.let {
            if (it.isEmpty()) {
                emptyTokenCallback.invoke(it)

                maps.remove(it)
            }
        }
    }
}
