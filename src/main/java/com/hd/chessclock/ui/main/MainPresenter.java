package com.hd.chessclock.ui.main;

import com.blankj.utilcode.util.LogUtils;
import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Player;
import com.hd.chessclock.ui.base.BasePresenter;
import com.hd.chessclock.utils.MyTimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Runs the two-player clock. Only one subscription drives time at once, either the per-second
 * delay countdown or the per-millisecond main clock, and each start disposes the previous one.
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Remaining time of player1 and player2.
     * If remainTime reaches 0, that player loses the game
     * format: Millisecond
     */
    private long remainTime1, remainTime2;
    /**
     * Subscriptions; disposing disposableClock stops the running clock
     */
    private Disposable disposable, disposableClock;
    /**
     * Player whose clock is running:
     * 0 is no player yet, 1 is player1 and 2 is player2
     */
    private int player = 0, pausePlayer = 0;
    /**
     * This is game config of mode set by user
     */
    private GameConfig gameConfig;
    /**
     * Save player information of player1 and player2
     */
    private Player player1, player2;
    /**
     * Delay seconds left for each player's current turn, reloaded from the player settings at
     * every non-resume switch.
     */
    private int delayTime1, delayTime2;
    /**
     * Completed moves, credited when the turn passes to the other side.
     */
    private int moveCount1, moveCount2;
    private boolean isPauseGame;

    private IDataManager dataManager;

    @Inject
    public MainPresenter(IDataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    protected void releaseResource() {
        // Only disposable is released here; disposableClock is handled through stopClock.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * Run clock time for each player.
     *
     * @param player1or2 player whose clock starts (1 or 2)
     */
    @Override
    public void starTime(int player1or2) {
        // Tapping for a side already running does nothing unless the game is paused, so a repeated
        // tap can never restart the delay or add bonus twice.
        if (player == player1or2 && !isPauseGame) {
            return;
        }

        if (isViewAvailable()) {
            view.updateDelayTime(player1or2, false, 0, 0);
        }

        if (isViewAvailable()) {
            view.vibrateAndPlaySound();
        }

        // Count a move for the player who just finished a turn.
        if (player != player1or2) {
            // The first start after a new game (player 0) counts no move. After that, starting
            // player 1 credits player 2's move and the reverse.
            if (player1or2 == 1 && player != 0) {
                moveCount2++;
            } else if (player1or2 == 2 && player != 0) {
                moveCount1++;
            }
        }
        player = player1or2;

        if (isViewAvailable()) {
            view.updateMoveCount(moveCount1, moveCount2);
        }
        /**
         * Unless resuming from pause, add bonus time and reset delay times of players
         */
        if (!isPauseGame) {
            // This runs after player has been switched, so the bonus goes to the side now
            // starting, judged on that side's move count. Resuming from pause skips it, so a pause
            // never grants bonus or refills delay.
            addBonusTime();
            delayTime1 = player1.getDelayTime();
            delayTime2 = player2.getDelayTime();
        }

        isPauseGame = false;
        startDelay();
    }

    @Override
    public void pauseGame() {
        isPauseGame = true;
        stopClock();
    }

    @Override
    public void resetGame() {
        stopClock();
        setupNewGame();
    }

    public void stopClock() {
        if(disposableClock != null && !disposableClock.isDisposed()) {
            disposableClock.dispose();
        }
    }

    /**
     * Load the saved game config and pass it to the view.
     */
    @Override
    public void getGameConfig() {
        if (isViewAvailable()) {
            view.getGameConfigSuccess(dataManager.getGameConfig());
        }
    }

    /**
     * Save the game config and init a new game
     *
     * @param gameConfig config of the new game
     */
    @Override
    public void setupNewGame(GameConfig gameConfig) {
        this.gameConfig = gameConfig;
        dataManager.saveGameConfig(gameConfig);
        setupNewGame();
    }

    private void setupNewGame() {
        player = 0;
        player1 = gameConfig.getPlayer1();
        player2 = gameConfig.getPlayer2();
        // Settings are in seconds and remaining time in milliseconds; a time of 300 gives 300000.
        remainTime1 = player1.getTime() * 1000;
        remainTime2 = player2.getTime() * 1000;
        delayTime1 = player1.getDelayTime();
        delayTime2 = player2.getDelayTime();
        moveCount1 = 0;
        moveCount2 = 0;
        isPauseGame = false;

        if(isViewAvailable()) {
            view.updateMoveCount(moveCount1, moveCount2);
            updateRemainTime();
        }
    }

    /**
     * If the player on move has delay time left and enough moves made then count down the delay,
     * else start the real clock
     */
    private void startDelay() {
        // The real clock starts right away when there is no delay left or the player has fewer
        // moves than getDelayAfterMove. The && binds tighter than ||, so each clause checks player
        // itself.
        if (player == 1 && delayTime1 <= 0 || player == 1 && moveCount1 < player1.getDelayAfterMove()) {
            startClock();
            return;
        }
        if (player == 2 && delayTime2 <= 0 || player == 2 && moveCount2 < player2.getDelayAfterMove()) {
            startClock();
            return;
        }
        if (isViewAvailable()) {
            view.updateDelayTime(player, true, delayTime1, delayTime2);
        }
        stopClock();

        // Ticks once a second on the main thread. When the delay reaches 0, startClock replaces
        // this subscription, so the delay and the main clock never run together.
        disposableClock = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (player == 1) {
                    delayTime1--;
                    if (delayTime1 <= 0) {
                        startClock();
                    } else {
                        if (isViewAvailable()) {
                            view.updateDelayTime(player, true, delayTime1, delayTime2);
                        }
                    }
                } else {
                    delayTime2--;
                    if (delayTime2 <= 0) {
                        startClock();
                    } else {
                        if (isViewAvailable()) {
                            view.updateDelayTime(player, true, delayTime1, delayTime2);
                        }
                    }
                }
                LogUtils.e("Delay Time: " + aLong);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Check conditions available and add bonus time for current player
     */
    private void addBonusTime() {
        if (player == 1 && moveCount1 >= player1.getBonusAfterMove()) {
            // Bonus is given in seconds; a bonus of 5 adds 5000 ms.
            remainTime1 += player1.getBonusTime() * 1000;
            if (isViewAvailable()) {
                view.updateBonusTime(player, player1.getBonusTime());
            }
        } else if (player == 2 && moveCount2 >= player2.getBonusAfterMove()) {
            remainTime2 += player2.getBonusTime() * 1000;
            if (isViewAvailable()) {
                view.updateBonusTime(player, player2.getBonusTime());
            }
        }
        updateRemainTime();
    }

    /**
     * Start run clock time and if remainTime1 or remainTime2 == 0 then timeup that player
     */
    private void startClock() {
        stopClock();

        if (isViewAvailable()) {
            view.updateDelayTime(player, false, 0, 0);
        }

        // A 1 ms interval decrements the remaining time by one per tick. It assumes every tick is
        // delivered on time, since no wall-clock time is read.
        disposableClock = Observable.interval(1, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (player == 1) {
                    remainTime1--;
                    if (remainTime1 <= 0) {
                        // Once stopped the clock stays at the time-up value. The view is told
                        // once, with both move counts for the result.
                        stopClock();
                        if (isViewAvailable()) {
                            view.timeUp1(gameConfig, moveCount1, moveCount2);
                        }
                    }
                    // The display refreshes only on whole-second boundaries, so the view updates
                    // about once a second and not every millisecond.
                    if (remainTime1 % 1000 == 0) {
                        updateRemainTime();
                    }
                } else {
                    remainTime2--;
                    if (remainTime2 <= 0) {
                        stopClock();
                        if (isViewAvailable()) {
                            view.timeUp2(gameConfig, moveCount1, moveCount2);
                        }
                    }
                    if (remainTime2 % 1000 == 0) {
                        updateRemainTime();
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    private void updateRemainTime() {
        // Rounds up, so 59001 ms shows as 60 seconds, and 0 shows only when time is fully spent.
        String time1 = MyTimeUtils.secondsToTime((int) Math.ceil(remainTime1 / 1000d));
        String time2 = MyTimeUtils.secondsToTime((int) Math.ceil(remainTime2 / 1000d));

        if (isViewAvailable()) {
            view.updateTime(time1, time2);
        }
    }
}
