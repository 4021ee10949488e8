/*
 * Stores and reads chess-clock game configurations in an ObjectBox box opened from the BoxStore
 * passed in. Writes, deletes and single lookups run synchronously on the caller's thread. Only the
 * full listing is wrapped in an Observable that queries on the IO scheduler.
 */
package com.hd.chessclock.data.db;

import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.GameConfig_;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class DatabaseManager implements IDatabaseManager {

    BoxStore boxStore;
    Box<GameConfig> gameConfigBox;

    public DatabaseManager(BoxStore store) {
        this.boxStore = store;
        gameConfigBox = boxStore.boxFor(GameConfig.class);
    }
    @Override
    public long insertGameConfig(GameConfig config) {

        // ObjectBox put inserts when the config's id is 0 and overwrites the stored object
        // otherwise, returning the id; updateGameConfig relies on the same call.
        return gameConfigBox.put(config);
    }

    @Override
    public Observable<List<GameConfig>> getAllGameConfig() {
        // fromCallable defers the query until subscription and runs it again for each subscriber.
        return Observable.fromCallable(new Callable<List<GameConfig>>() {
            @Override
            public List<GameConfig> call() throws Exception {
                // Descending by id, so the newest configs come first.
                return gameConfigBox.query().order(GameConfig_.id, QueryBuilder.DESCENDING).build().find();
            }
        })
            .subscribeOn(Schedulers.io());
    }

    @Override
    public void removeGameConfig(GameConfig gameConfig) {

        gameConfigBox.remove(gameConfig);
    }

    @Override
    public void removeAllGameConfig() {
        gameConfigBox.removeAll();
    }

    @Override
    public void updateGameConfig(GameConfig gameConfig) {
        gameConfigBox.put(gameConfig);
    }

    @Override
    public GameConfig getGameConfig(String gameConfigName) {
        List<GameConfig> gameConfigList = gameConfigBox.query().equal(GameConfig_.name, gameConfigName).build().find();
        // When several configs share the name, the last one in the query result is returned; no
        // match gives null.
        if (gameConfigList.size() > 0) {
            return gameConfigList.get(gameConfigList.size() - 1);
        }
        return null;
    }
}
