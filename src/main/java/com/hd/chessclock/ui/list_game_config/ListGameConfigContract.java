/*
 * Pairs the configuration list screen with its presenter. The presenter loads or removes entries
 * and hands lists back through getListGameConfigSuccess.
 */
package com.hd.chessclock.ui.list_game_config;

import com.hd.chessclock.data.db.model.GameConfig;

import java.util.List;

public interface ListGameConfigContract {
    interface View {
        void getListGameConfigSuccess(List<GameConfig> gameConfigs);
    }

    interface Presenter {
        void getListGameConfig();

        void removeGameConfig(GameConfig gameConfig);
    }
}
