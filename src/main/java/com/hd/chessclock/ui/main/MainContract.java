/*
 * Declares the calls between the main screen and its presenter. The view receives clock strings,
 * move counts, delay and bonus values, time-up events and a vibrate-and-sound request. The
 * presenter is told to start a player's clock, pause, reset, or load and apply a configuration.
 */
package com.hd.chessclock.ui.main;

import com.hd.chessclock.data.db.model.GameConfig;

public interface MainContract {
    interface View {
        void updateTime(String timeStr1, String timeStr2);

        void getGameConfigSuccess(GameConfig gameConfig);

        void updateMoveCount(int count1, int count2);

        void updateDelayTime(int delayTimeFor, boolean showDelayTime, int delayTime1, int delayTime2);

        void timeUp1(GameConfig gameConfig, int moveCount1, int moveCount2);

        void timeUp2(GameConfig gameConfig, int moveCount1, int moveCount2);

        void updateBonusTime(int player, int bonusTime);

        void vibrateAndPlaySound();
    }

    interface Presenter {
        void starTime(int player1or2);

        void pauseGame();

        void resetGame();

        void getGameConfig();

        void setupNewGame(GameConfig gameConfig);
    }
}
