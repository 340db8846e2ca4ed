/*
 * Checks LogTokenStore, which keeps each map handed to addTokens in a list of LogId-to-LogEntry
 * maps (getMaps().items()). findLogId looks an id up by equality and returns the key the store
 * holds. removeLogId takes the id out of one map holding it. A map it leaves empty goes to the
 * callback and then drops out of the list.
 */
package logtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kotlin.Unit;
import model.LogEntry;

public class LogTokenStoreTest {

    @Test
    public void tokenIsAddedFoundAndRemoved() {
        LogTokenStore store = new LogTokenStore();
        LogId stored = new LogId("a");
        Map<LogId, LogEntry> tokens = new HashMap<>();
        tokens.put(stored, new LogEntry("first"));
        store.addTokens(tokens);

        // Found by an equal id; the stored key comes back.
        assertSame(stored, store.findLogId(new LogId("a")));

        List<Map<LogId, LogEntry>> emptied = new ArrayList<>();
        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE. It is called once, with the map that lost its last entry.
        store.removeLogId(new LogId("a"), map -> { emptied.add(map); return Unit.INSTANCE; });
        assertNull(store.findLogId(stored));
        assertEquals(1, emptied.size());
        assertTrue(store.getMaps().items().isEmpty());
    }

    @Test
    public void removingLeavesOtherIdsAndMapsAlone() {
        LogTokenStore store = new LogTokenStore();
        Map<LogId, LogEntry> first = new HashMap<>();
        first.put(new LogId("a"), new LogEntry("1"));
        first.put(new LogId("b"), new LogEntry("2"));
        Map<LogId, LogEntry> second = new HashMap<>();
        second.put(new LogId("a"), new LogEntry("3"));
        store.addTokens(first);
        store.addTokens(second);
        List<Map<LogId, LogEntry>> emptied = new ArrayList<>();

        // An id that is in no map changes nothing and calls no callback.
        store.removeLogId(new LogId("missing"), map -> { emptied.add(map); return Unit.INSTANCE; });
        // Only the first map holding "a" loses it; neither map is empty, so both stay.
        store.removeLogId(new LogId("a"), map -> { emptied.add(map); return Unit.INSTANCE; });

        assertTrue(emptied.isEmpty());
        assertEquals(2, store.getMaps().items().size());
        // a is still found, now in the second map, since the removal took it from the first map
        // only.
        assertEquals(new LogId("a"), store.findLogId(new LogId("a")));
        assertEquals(new LogEntry("3"), second.get(new LogId("a")));
        assertEquals(new LogId("b"), store.findLogId(new LogId("b")));
    }
}
