/*
 * Room database implementation for the single GameState table. createOpenHelper builds a SQLite
 * open helper whose delegate creates the table, drops it on destructive migration, validates its
 * shape, and records the database when it opens. The identity hash stored in room_master_table is
 * compared with the one given to RoomOpenHelper to detect schema changes. The invalidation tracker
 * watches GameState so observers hear of writes, clearAllTables empties the table, and the DAO is
 * created lazily once per database instance.
 */
package com.talsania.chat.master.billing.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import gamestate.GameStateDao;
import gamestate.GameStateDao_Impl;

public final class GameStateDatabase_Impl extends GameStateDatabase {
    /**
     * Volatile so the lock-free read in getGameStateDao sees a fully built instance.
     */
    public volatile GameStateDao _gameStateDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 must match the version declared in @Database.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // key is the non-null primary key; value is a nullable integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GameState` (`key` TEXT NOT NULL, `value` INTEGER, PRIMARY KEY(`key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, and its hash is the same one passed to
                // RoomOpenHelper below; a different stored hash found on open marks the schema as
                // changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30da6dda6401292019962bc92482cfd1')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the drop, registered callbacks learn that data was discarded by a
                // destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `GameState`");
                if (GameStateDatabase_Impl.this.mCallbacks != null) {
                    int _size = GameStateDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) GameStateDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (GameStateDatabase_Impl.this.mCallbacks != null) {
                    int _size = GameStateDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) GameStateDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored first so the tracker set up on the next line and the callbacks after it
                // work against this open database.
                GameStateDatabase_Impl.this.mDatabase = _db;
                GameStateDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (GameStateDatabase_Impl.this.mCallbacks != null) {
                    int _size = GameStateDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) GameStateDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Standard Room step before migrating; it drops FTS sync triggers, which this
                // schema does not define.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns: key is TEXT, not null, at primary-key position 1; value is
                // INTEGER, nullable, not in the key, and has no default.
                HashMap<String, TableInfo.Column> _columnsGameState = new HashMap<>(2);
                _columnsGameState.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                _columnsGameState.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGameState = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGameState = new HashSet<>(0);
                TableInfo _infoGameState = new TableInfo("GameState", _columnsGameState, _foreignKeysGameState, _indicesGameState);
                // Reads the live table's columns, foreign keys and indices for comparison; the
                // expected table has no foreign keys or indices.
                TableInfo _existingGameState = TableInfo.read(_db, "GameState");
                if (!_infoGameState.equals(_existingGameState)) {
                    // A failed result makes Room throw instead of using the database, with the
                    // expected and found shapes in the message.
                    return new RoomOpenHelper.ValidationResult(false, "GameState(com.talsania.chat.master.billing.db.GameState).\n Expected:\n" + _infoGameState + "\n Found:\n" + _existingGameState);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "30da6dda6401292019962bc92482cfd1", "eb82b12ce718abf8c4b548ab43520fea");
        // The helper is opened under the configured database name with RoomOpenHelper as its
        // callback, and is built by the configured factory.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // No shadow tables or views; only GameState is tracked.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "GameState");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws if called on the main thread, since the delete, checkpoint and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `GameState`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it happens even if the delete fails: a full WAL checkpoint, then
            // VACUUM only outside a transaction, because SQLite rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO class to the converters it declares, for Room's check of supplied type
        // converters.
        _typeConvertersMap.put(GameStateDao.class, GameStateDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // com.talsania.chat.master.billing.db.GameStateDatabase
    public GameStateDao getGameStateDao() {
        GameStateDao _gameStateDao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock keeps it to one instance even when two threads arrive together.
        if (this._gameStateDao != null) {
            return this._gameStateDao;
        }
        synchronized (this) {
            if (this._gameStateDao == null) {
                this._gameStateDao = new GameStateDao_Impl(this);
            }
            _gameStateDao = this._gameStateDao;
        }
        return _gameStateDao;
    }
}
