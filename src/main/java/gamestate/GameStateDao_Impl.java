/*
 * Stores integer game-state values under string keys in the GameState table of a Room database.
 * put writes one row inside a transaction, and get reads the value for one key back. Both first
 * assert that the database is not inside a suspending transaction, because they are blocking
 * calls. The insertion adapter is built once in the constructor and reused by every put.
 */
package gamestate;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of GameStateDao, written out by hand in the form Room's processor gives it,
 * because no annotation processor runs on this project.
 */
public final class GameStateDao_Impl implements GameStateDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GameState> __insertionAdapterOfGameState;

    public GameStateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles the statement from createQuery once and reuses it, calling bind to
        // fill in each row before it executes.
        this.__insertionAdapterOfGameState = new EntityInsertionAdapter<GameState>(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE settles a constraint conflict by deleting the conflicting row and
                // inserting the new one, so the insert does not fail on it.
                return "INSERT OR REPLACE INTO `GameState` (`key`,`value`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, GameState value) {
                // Statement parameters are 1-based: 1 is key and 2 is value. A null needs
                // bindNull, and the Integer value is widened to long for bindLong.
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.value == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.value);
                }
            }
        };
    }

    @Override // gamestate.GameStateDao
    public void put(final GameState gameState) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only when insert returns normally, so endTransaction
        // in finally rolls back a failed insert.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGameState.insert(gameState);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override // gamestate.GameStateDao
    public Integer get(final String key) {
        final String _sql = "SELECT `value` FROM GameState WHERE `key` = ?";
        // acquire takes a pooled statement sized for one argument, and release in the finally
        // block hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // Only the first row is read. No row and a NULL value both give null, so a caller
            // cannot tell a missing key from a stored null. A stored 3 gives 3.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
