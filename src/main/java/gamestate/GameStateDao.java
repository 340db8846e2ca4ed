/*
 * Lets callers treat the GameState table as a key-value store, saving with put and reading back
 * with get.
 */
package gamestate;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Reads and writes GameState rows. put replaces the row already stored under the same key.
 */
@Dao
public interface GameStateDao {
    /**
     * REPLACE deletes the conflicting row and inserts the new one, so an existing key never makes
     * put fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void put(GameState gameState);

    /**
     * Returns null both when no row has this key and when the stored value is null.
     */
    @Nullable
    @Query("SELECT `value` FROM GameState WHERE `key` = :key")
    Integer get(String key);
}
