/*
 * Contract the screens use for all app data: the remote config and its age check, the
 * preference-backed game config, settings, purchase, review and open-count values, and the
 * database-backed saved game configs, with some of these returned as RxJava Observables.
 */
package com.hd.chessclock.data;

import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Setting;
import com.hd.chessclock.data.network.response.Config;

import io.reactivex.Observable;

import java.util.List;

public interface IDataManager {
    Observable<Config> getConfig();

    Config getConfigLocal();

    void saveConfig(Config config);

    boolean isLoadConfig();

    GameConfig getGameConfig();

    void saveGameConfig(GameConfig gameConfig);

    Setting getSetting();

    void saveSetting(Setting setting);

    boolean isPurchased();

    void savePurchased(boolean purchased);

    boolean isReviewed();

    void saveReviewed(boolean isReviewed);

    int getOpenCount();

    void onOpen();

    void insertOrUpdateGameConfig(GameConfig gameConfig);

    Observable<List<GameConfig>> getAllGameConfig();

    void removeGameConfig(GameConfig gameConfig);

    /**
     * Shares its name with getGameConfig() but looks up a saved config by name.
     */
    GameConfig getGameConfig(String gameConfigName);
}
