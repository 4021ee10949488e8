/*
 * Stores and reads app state in shared preferences through the SharedPreferencesManager singleton,
 * with one fixed key per value. The values are the config, a time value, the current game setup,
 * the settings, the purchase and review flags and an app-open counter. Getters pass a fallback
 * built in code for when nothing is stored under the key. The keys must stay unchanged, or values
 * saved earlier can no longer be found.
 */
package com.hd.chessclock.data.prefs;

import com.blankj.utilcode.util.AppUtils;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Player;
import com.hd.chessclock.data.db.model.Setting;
import com.hd.chessclock.data.network.response.Config;
import com.kingfisher.easy_sharedpreference_library.SharedPreferencesManager;

public class SharedPreferenceManager implements IPreferenceManager {

    @Override
    public void saveConfig(Config config) {
        SharedPreferencesManager.getInstance().putValue("config", config);
    }

    @Override
    public Config getConfig() {
        // Fallback used when no config was saved. It turns on all five ad and feature switches,
        // uses the app's own package name as likeApp, and sets trial 0 and version 1. The fallback
        // is rebuilt on every call.
        Config configDefault = Config.newBuilder().isShowBanner(true).isShowInterstitial(true).isShowNative(true).isShowIAP(true).
                isShowPromotion(true).
                likeApp(AppUtils.getAppPackageName()).publisher("Example Studio").trialDay(0).versionApp(1).build();

        return SharedPreferencesManager.getInstance().getValue("config", Config.class, configDefault);

    }

    @Override
    public void setTime(long time) {
        SharedPreferencesManager.getInstance().putValue("time", time);
    }

    @Override
    public long getTime() {
        return SharedPreferencesManager.getInstance().getValue("time", Long.class, 0L);
    }

    @Override
    public GameConfig getGameConfig() {
        // Default setup: Player 2 is built from Player 1's values, so both start with time 300 and
        // no delay or bonus. Only Player 2's name is changed afterwards.
        Player player1 = Player.newBuilder().name("Player 1").time(300).delayTime(0).delayAfterMove(0).bonusTime(0).bonusAfterMove(0).build();
        Player player2 = Player.newBuilder(player1).build();
        player2.setName("Player 2");
        GameConfig defaultGameConfig = new GameConfig("Game 1", player1, player2);

        return SharedPreferencesManager.getInstance().getValue("game_config", GameConfig.class, defaultGameConfig);
    }

    @Override
    public void saveGameConfig(GameConfig gameConfig) {
        SharedPreferencesManager.getInstance().putValue("game_config", gameConfig);
    }

    @Override
    public void saveSetting(Setting setting) {
        SharedPreferencesManager.getInstance().putValue("SETTING", setting);
    }

    @Override
    public Setting getSetting() {
        // This overload is called without a fallback, so a missing value is handled by the null
        // check below, which turns sound and vibration on.
        Setting setting = SharedPreferencesManager.getInstance().getValue("SETTING", Setting.class);
        if(setting == null) {
            setting = Setting.newBuilder().isSound(true).isVibrate(true).build();
        }
        return setting;
    }

    @Override
    public void savePurchased(boolean purchased) {
        SharedPreferencesManager.getInstance().putValue("IS_PURCHASED", purchased);
    }

    @Override
    public boolean isPurchased() {
        return SharedPreferencesManager.getInstance().getValue("IS_PURCHASED", Boolean.class, false);
    }

    @Override
    public boolean isReviewed() {
        return SharedPreferencesManager.getInstance().getValue("IS_REVIEWED", Boolean.class, false);
    }

    @Override
    public void saveReviewed(boolean isReviewed) {
        SharedPreferencesManager.getInstance().putValue("IS_REVIEWED", isReviewed);
    }

    @Override
    public int getOpenCount() {
        return SharedPreferencesManager.getInstance().getValue("OPEN_COUNT", Integer.class, 0);
    }

    @Override
    public void onOpen() {
        // Reads the count, adds one and writes it back. A stored 4 becomes 5, and with nothing
        // stored the count starts from the fallback 0 and becomes 1.
        int count = getOpenCount();
        count ++;
        SharedPreferencesManager.getInstance().putValue("OPEN_COUNT", count);
    }
}
