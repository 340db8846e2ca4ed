/*
 * Runs GameStateDatabase against a real file-backed Room database, opened twice on the same file
 * name so the second instance can only see what the first one wrote to disk.
 */
package com.talsania.chat.master.billing.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gamestate.GameState;

@RunWith(RobolectricTestRunner.class)
public class GameStateDatabaseTest {
    /**
     * Main-thread queries are allowed because the test calls the DAO directly on its own thread.
     */
    private static GameStateDatabase open(Context context) {
        return Room.databaseBuilder(context, GameStateDatabase.class, "game_state.db").allowMainThreadQueries().build();
    }

    // A value stored under a key is read back, replaced by a later put, and still there (with the
    // schema checked again) when the database is opened anew.
    @Test
    public void storesValueUnderKeyAndReadsItBack() {
        Context context = RuntimeEnvironment.getApplication();
        GameStateDatabase db = open(context);
        db.getGameStateDao().put(new GameState("gas", 2));
        db.getGameStateDao().put(new GameState("gas", 4));
        // A null value stored under a key reads back as null, the same as a key that was never
        // stored.
        db.getGameStateDao().put(new GameState("empty", null));
        assertEquals(Integer.valueOf(4), db.getGameStateDao().get("gas"));
        db.close();

        GameStateDatabase again = open(context);
        assertEquals(Integer.valueOf(4), again.getGameStateDao().get("gas"));
        assertNull(again.getGameStateDao().get("empty"));
        assertNull(again.getGameStateDao().get("missing"));
        again.close();
    }
}
