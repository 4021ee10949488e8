/*
 * Puts one facade over three stores. The remote config comes from the network manager; the current
 * game config, settings, purchase and review flags and open count live in preferences; and the
 * list of saved game configs lives in the database. Most methods pass straight through to one
 * store. saveConfig also stamps the current time in preferences, and isLoadConfig reads that stamp
 * back, so the two together decide when the remote config is fetched again. The class holds no
 * state besides the three managers it is given.
 */
package com.hd.chessclock.data;

import com.hd.chessclock.data.db.IDatabaseManager;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Setting;
import com.hd.chessclock.data.network.INetworkManager;
import com.hd.chessclock.data.network.response.Config;
import com.hd.chessclock.data.prefs.IPreferenceManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataManager implements IDataManager {
    private INetworkManager networkManager;
    private IPreferenceManager preferenceManager;
    private IDatabaseManager databaseManager;

    public DataManager(INetworkManager networkManager, IPreferenceManager preferenceManager, IDatabaseManager databaseManager) {
        this.networkManager = networkManager;
        this.preferenceManager = preferenceManager;
        this.databaseManager = databaseManager;
    }

    @Override
    public Observable<Config> getConfig() {
        return networkManager.getConfig();
    }

    @Override
    public Config getConfigLocal() {
        return preferenceManager.getConfig();
    }

    @Override
    public void saveConfig(Config config) {
        preferenceManager.saveConfig(config);
        preferenceManager.setTime(System.currentTimeMillis());
    }

    @Override
    // The remote config is loaded again once the last load (saveConfig) is over a day old.
    public boolean isLoadConfig() {
        // Example: a stamp at 1,000,000 ms and a current time of 90,000,000 ms give a gap of
        // 89,000,000, which is above the 86,400,000 ms in a day, so this returns true. A gap of
        // exactly one day returns false because the test is strict.
        return System.currentTimeMillis() - preferenceManager.getTime() > TimeUnit.DAYS.toMillis(1);
    }

    @Override
    public GameConfig getGameConfig() {
        return preferenceManager.getGameConfig();
    }

    @Override
    public void saveGameConfig(GameConfig gameConfig) {
        preferenceManager.saveGameConfig(gameConfig);
    }

    @Override
    public Setting getSetting() {
        return preferenceManager.getSetting();
    }

    @Override
    public void saveSetting(Setting setting) {
        preferenceManager.saveSetting(setting);
    }

    @Override
    public boolean isPurchased() {
        return preferenceManager.isPurchased();
    }

    @Override
    public void savePurchased(boolean purchased) {
        preferenceManager.savePurchased(purchased);
    }

    @Override
    public boolean isReviewed() {
        return preferenceManager.isReviewed();
    }

    @Override
    public void saveReviewed(boolean isReviewed) {
        preferenceManager.saveReviewed(isReviewed);
    }

    @Override
    public int getOpenCount() {
        return preferenceManager.getOpenCount();
    }

    @Override
    public void onOpen() {
        preferenceManager.onOpen();
    }

    @Override
    public void insertOrUpdateGameConfig(GameConfig gameConfig) {
        // Only insertGameConfig is called here, and the id it returns is dropped.
        databaseManager.insertGameConfig(gameConfig);
    }

    @Override
    public Observable<List<GameConfig>> getAllGameConfig() {
        return databaseManager.getAllGameConfig();
    }

    @Override
    public void removeGameConfig(GameConfig gameConfig) {
        databaseManager.removeGameConfig(gameConfig);
    }

    @Override
    public GameConfig getGameConfig(String gameConfigName) {
        // Unlike the no-argument overload, which reads preferences, this one looks the config up
        // by name in the database.
        return databaseManager.getGameConfig(gameConfigName);
    }
}
