package com.hd.chessclock.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.hd.chessclock.AppTest;
import com.hd.chessclock.R;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Player;
import com.hd.chessclock.utils.MessageEvent;
import com.hsalf.smilerating.SmileRating;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClockTest extends AppTest {

    /**
     * Opens the clock on a saved game of two equal players.
     */
    private MainActivity open(int time, int delay, int delayAfter, int bonus, int bonusAfter) throws Exception {
        Player player1 = Player.newBuilder().name("Ann").time(time).delayTime(delay).delayAfterMove(delayAfter)
                .bonusTime(bonus).bonusAfterMove(bonusAfter).build();
        Player player2 = Player.newBuilder(player1).name("Bob").build();
        dataManager().saveGameConfig(new GameConfig("Game", player1, player2));
        return start(MainActivity.class, null);
    }

    private void advance(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
    }

    @Test
    public void turnsCountMovesAndAddBonus() throws Exception {
        MainActivity activity = open(60, 0, 0, 5, 0);
        click(activity, R.id.layout1);
        assertEquals("01:05", text(activity, R.id.tvTime2));
        assertEquals("0 move", text(activity, R.id.tvCount1));
        advance(2);
        assertEquals("01:03", text(activity, R.id.tvTime2));
        click(activity, R.id.layout2);
        assertEquals("1 move", text(activity, R.id.tvCount2));
        assertEquals("01:05", text(activity, R.id.tvTime1));
        advance(1);
        assertEquals("01:04", text(activity, R.id.tvTime1));
        assertEquals("01:03", text(activity, R.id.tvTime2));
    }

    @Test
    public void delayCountsDownBeforeTheClockRuns() throws Exception {
        MainActivity activity = open(60, 3, 0, 0, 0);
        click(activity, R.id.layout1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDelay2).getVisibility());
        assertEquals("3", text(activity, R.id.tvDelayTime2));
        advance(1);
        assertEquals("2", text(activity, R.id.tvDelayTime2));
        advance(2);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutDelay2).getVisibility());
        assertEquals("01:00", text(activity, R.id.tvTime2));
        advance(1);
        assertEquals("00:59", text(activity, R.id.tvTime2));
    }

    @Test
    public void timeUpShowsTheResultAndFinishResets() throws Exception {
        MainActivity activity = open(2, 0, 0, 0, 0);
        click(activity, R.id.layout1);
        click(activity, R.id.layout2);
        click(activity, R.id.layout1);
        advance(2);
        idle();
        assertEquals("Ann", text(activity, R.id.tvWonPlayer));
        assertEquals("Bob", text(activity, R.id.tvResultName2));
        assertEquals("Moves: 1", text(activity, R.id.tvResultMove1));
        assertEquals("Moves: 1", text(activity, R.id.tvResultMove2));
        assertEquals(View.GONE, activity.findViewById(R.id.ivIconWin2).getVisibility());
        click(activity, R.id.btnFinish);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("00:02", text(activity, R.id.tvTime2));
        assertEquals("0 move", text(activity, R.id.tvCount1));
        assertTrue(activity.findViewById(R.id.layout1).isEnabled());
    }

    @Test
    public void pauseStopsTheTimeAndATapResumesWithoutBonus() throws Exception {
        MainActivity activity = open(60, 0, 0, 5, 0);
        click(activity, R.id.layout1);
        advance(2);
        click(activity, R.id.btnPause);
        assertEquals(View.GONE, activity.findViewById(R.id.btnPause).getVisibility());
        advance(5);
        assertEquals("01:03", text(activity, R.id.tvTime2));
        click(activity, R.id.layout1);
        assertEquals("01:03", text(activity, R.id.tvTime2));
        advance(1);
        assertEquals("01:02", text(activity, R.id.tvTime2));
    }

    @Test
    public void resetDialogConfirmResets() throws Exception {
        MainActivity activity = open(60, 0, 0, 0, 0);
        click(activity, R.id.layout1);
        advance(3);
        click(activity, R.id.btnReset);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertEquals("01:00", text(activity, R.id.tvTime2));
        advance(2);
        assertEquals("01:00", text(activity, R.id.tvTime2));
    }

    @Test
    public void backOpensExitWithRatingUntilReviewed() throws Exception {
        MainActivity activity = open(60, 0, 0, 0, 0);
        activity.onBackPressed();
        SmileRating rating = ShadowDialog.getLatestDialog().findViewById(R.id.smileRating);
        ((ViewGroup) rating).getChildAt(SmileRating.GOOD).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.hd.chessclock", store.getDataString());
        ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(exit.findViewById(R.id.smileRating));
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lowRatingOpensAFeedbackMail() throws Exception {
        MainActivity activity = open(60, 0, 0, 0, 0);
        activity.onBackPressed();
        SmileRating rating = ShadowDialog.getLatestDialog().findViewById(R.id.smileRating);
        ((ViewGroup) rating).getChildAt(SmileRating.TERRIBLE).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertTrue(dataManager().isReviewed());
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        MainActivity activity = open(60, 0, 0, 0, 0);
        click(activity, R.id.btnRate);
        assertEquals("market://details?id=com.hd.chessclock", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void configIsSavedAcrossRecreation() throws Exception {
        open(60, 0, 0, 0, 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().config.setLikeApp("saved.app");
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        MainActivity restored = new MainActivity();
        icepick.Icepick.restoreInstanceState(restored, state);
        assertEquals("saved.app", restored.config.getLikeApp());
    }

    @Test
    public void delayAndBonusWaitForTheirMoveCounts() throws Exception {
        MainActivity activity = open(60, 3, 1, 5, 1);
        click(activity, R.id.layout1);
        assertEquals("0 move", text(activity, R.id.tvCount2));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutDelay2).getVisibility());
        assertEquals("01:00", text(activity, R.id.tvTime2));
        click(activity, R.id.layout2);
        click(activity, R.id.layout1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDelay2).getVisibility());
        assertEquals("01:05", text(activity, R.id.tvTime2));
    }

    @Test
    public void changeGameConfigStartsANewGame() throws Exception {
        MainActivity activity = open(60, 0, 0, 0, 0);
        Player player = Player.newBuilder().name("Cy").time(90).build();
        EventBus.getDefault().post(new MessageEvent("CHANGE_GAME_CONFIG", new GameConfig("New", player, Player.newBuilder(player).name("Di").build())));
        assertEquals("01:30", text(activity, R.id.tvTime1));
        assertEquals("Di", text(activity, R.id.tvName2));
    }
}
