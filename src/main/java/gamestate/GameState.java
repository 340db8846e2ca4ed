/*
 * Maps a Room table whose rows are immutable key-value pairs, so a new value for a key means
 * building a new GameState and replacing the row.
 */
package gamestate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored value per key, in the GameState table of GameStateDatabase. value may be null.
 */
@Entity
public class GameState {
    @PrimaryKey
    @NonNull
    public final String key;

    @Nullable
    public final Integer value;

    public GameState(@NonNull String key, @Nullable Integer value) {
        this.key = key;
        this.value = value;
    }
}
