/*
 * Contract for values kept in shared preferences: the cached remote config with its save time, the
 * current game config, settings, purchase and review flags, and an open count with its onOpen
 * hook.
 */
package com.hd.chessclock.data.prefs;

import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Setting;
import com.hd.chessclock.data.network.response.Config;

public interface IPreferenceManager {
    void saveConfig(Config config);

    Config getConfig();

    void setTime(long time);

    long getTime();

    GameConfig getGameConfig();

    void saveGameConfig(GameConfig gameConfig);

    void saveSetting(Setting setting);

    Setting getSetting();

    void savePurchased(boolean purchased);

    boolean isPurchased();

    boolean isReviewed();

    void saveReviewed(boolean isReviewed);

    int getOpenCount();

    void onOpen();
}
