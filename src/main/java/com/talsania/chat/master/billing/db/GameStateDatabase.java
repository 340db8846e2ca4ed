/*
 * Declares a Room database, schema version 1, holding only the GameState entity and exposing its
 * DAO.
 */
package com.talsania.chat.master.billing.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import gamestate.GameState;
import gamestate.GameStateDao;

@Database(entities = {GameState.class}, version = 1)
public abstract class GameStateDatabase extends RoomDatabase {
    public abstract GameStateDao getGameStateDao();
}
