/*
 * Storage contract for saved game configs: insert returning an id, update, lookup by name, removal
 * of one or all, and a stream of the full list.
 */
package com.hd.chessclock.data.db;

import com.hd.chessclock.data.db.model.GameConfig;

import io.reactivex.Observable;

import java.util.List;

public interface IDatabaseManager {
    long insertGameConfig(GameConfig config);

    Observable<List<GameConfig>> getAllGameConfig();

    void removeGameConfig(GameConfig gameConfig);

    void removeAllGameConfig();

    void updateGameConfig(GameConfig gameConfig);

    GameConfig getGameConfig(String gameConfigName);
}
