/*
 * Drives MainActivity under Robolectric. Most tests save a game with a chosen time, delay and
 * bonus, then start the main screen. They tap the two player areas, move the test clock and read
 * the shown times, move counts and delay overlays. Tapping area 1 ends side 1's turn and starts
 * side 2, and the first tap of a game counts no move. The rest cover the exit dialog and its
 * rating, the store and mail intents, Icepick state and a game posted on the EventBus.
 */
package com.hd.chessclock.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hd.chessclock.AppTest;
import com.hd.chessclock.utils.MessageEvent;
import com.hsalf.smilerating.SmileRating;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.hd.chessclock.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ClockTest extends AppTest {

    /**
     * Times are in seconds and the two after values are move counts. Only the first player is
     * given them, yet side 2 shows the same values in the tests below.
     */
    private MainActivity open(int time, int delay, int delayAfter, int bonus, int bonusAfter) {
        data().saveGameConfig(game("Game", player("Ann", time).delayTime(delay).delayAfterMove(delayAfter)
                .bonusTime(bonus).bonusAfterMove(bonusAfter), "Bob"));
        return startMain();
    }

    private void advance(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
    }

    /**
     * The SmileRating constant is used as the child index inside the rating view.
     */
    private static void rate(MainActivity a, int smile) {
        a.onBackPressed();
        ViewGroup rating = dialog().findViewById(smileRating);
        rating.getChildAt(smile).performClick();
    }

    @Test
    public void turnsCountMovesAndAddBonus() {
        MainActivity a = open(60, 0, 0, 5, 0);
        // 60 s plus the 5 s bonus start side 2 at 65 s, shown as 01:05, while side 1 still counts
        // 0 moves.
        click(a, layout1);
        assertEquals("01:05", text(a, tvTime2));
        assertEquals("0 move", text(a, tvCount1));
        advance(2);
        assertEquals("01:03", text(a, tvTime2));
        // Side 2's first move counts here. Side 1 starts at 01:05 with its bonus, and side 2 stays
        // frozen at 01:03.
        click(a, layout2);
        assertEquals("1 move", text(a, tvCount2));
        assertEquals("01:05", text(a, tvTime1));
        advance(1);
        assertEquals("01:04", text(a, tvTime1));
        assertEquals("01:03", text(a, tvTime2));
    }

    @Test
    public void delayCountsDownBeforeTheClockRuns() {
        MainActivity a = open(60, 3, 0, 0, 0);
        click(a, layout1);
        assertEquals(VISIBLE, vis(a, layoutDelay2));
        assertEquals("3", text(a, tvDelayTime2));
        advance(1);
        assertEquals("2", text(a, tvDelayTime2));
        // When the 3 s delay is spent the main time is still 01:00; only the next second brings it
        // to 00:59.
        advance(2);
        assertEquals(GONE, vis(a, layoutDelay2));
        assertEquals("01:00", text(a, tvTime2));
        advance(1);
        assertEquals("00:59", text(a, tvTime2));
    }

    @Test
    public void timeUpShowsTheResultAndFinishResets() {
        MainActivity a = open(2, 0, 0, 0, 0);
        click(a, layout1);
        click(a, layout2);
        click(a, layout1);
        // The first tap counts no move and the next two give each side one. Side 2 then spends its
        // whole 2 s and loses, so the result names the first player.
        advance(2);
        idle();
        assertEquals("Ann", text(a, tvWonPlayer));
        assertEquals("Bob", text(a, tvResultName2));
        assertEquals("Moves: 1", text(a, tvResultMove1));
        assertEquals("Moves: 1", text(a, tvResultMove2));
        assertEquals(GONE, vis(a, ivIconWin2));
        click(a, btnFinish);
        assertEquals(0, a.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("00:02", text(a, tvTime2));
        assertEquals("0 move", text(a, tvCount1));
        assertTrue(a.findViewById(layout1).isEnabled());
    }

    @Test
    public void pauseStopsTheTimeAndATapResumesWithoutBonus() {
        MainActivity a = open(60, 0, 0, 5, 0);
        click(a, layout1);
        advance(2);
        click(a, btnPause);
        assertEquals(GONE, vis(a, btnPause));
        advance(5);
        assertEquals("01:03", text(a, tvTime2));
        // Resuming with a tap adds no bonus: side 2 runs on from the 01:03 it had when paused.
        click(a, layout1);
        assertEquals("01:03", text(a, tvTime2));
        advance(1);
        assertEquals("01:02", text(a, tvTime2));
    }

    @Test
    public void resetDialogConfirmResets() {
        MainActivity a = open(60, 0, 0, 5, 0);
        click(a, layout1);
        advance(3);
        click(a, btnReset);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(btnConfirm).performClick();
        assertEquals("01:00", text(a, tvTime2));
        // The clock stays stopped after reset. The next tap starts afresh with the 5 s bonus,
        // 01:05.
        advance(2);
        assertEquals("01:00", text(a, tvTime2));
        click(a, layout1);
        assertEquals("01:05", text(a, tvTime2));
    }

    @Test
    public void backOpensExitWithRatingUntilReviewed() {
        MainActivity a = open(60, 0, 0, 0, 0);
        rate(a, SmileRating.GOOD);
        assertEquals("market://details?id=com.hd.chessclock", shadowOf(a).getNextStartedActivity().getDataString());
        dialog().dismiss();
        // After a good rating the exit dialog has no rating row, so the app now counts as
        // reviewed.
        a.onBackPressed();
        assertNull(dialog().findViewById(smileRating));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void lowRatingOpensAFeedbackMail() {
        MainActivity a = open(60, 0, 0, 0, 0);
        rate(a, SmileRating.TERRIBLE);
        // The mail intent is wrapped in EXTRA_INTENT, as a chooser intent does.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertTrue(data().isReviewed());
    }

    @Test
    public void rateOpensTheStorePage() {
        MainActivity a = open(60, 0, 0, 0, 0);
        click(a, btnRate);
        assertEquals("market://details?id=com.hd.chessclock", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void configIsSavedAcrossRecreation() {
        open(60, 0, 0, 0, 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().config.setLikeApp("saved.app");
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // Icepick fills the config field of a MainActivity that was never created, so only the
        // saved field is checked.
        MainActivity restored = new MainActivity();
        icepick.Icepick.restoreInstanceState(restored, state);
        assertEquals("saved.app", restored.config.getLikeApp());
    }

    @Test
    public void delayAndBonusWaitForTheirMoveCounts() {
        MainActivity a = open(60, 3, 1, 5, 1);
        click(a, layout1);
        // With delay and bonus after 1 move, side 2 gets neither at 0 moves and shows 01:00. After
        // its first move it gets the overlay and 65 s, 01:05.
        assertEquals("0 move", text(a, tvCount2));
        assertEquals(GONE, vis(a, layoutDelay2));
        assertEquals("01:00", text(a, tvTime2));
        click(a, layout2);
        click(a, layout1);
        assertEquals(VISIBLE, vis(a, layoutDelay2));
        assertEquals("01:05", text(a, tvTime2));
    }

    @Test
    public void changeGameConfigStartsANewGame() {
        MainActivity a = open(60, 0, 0, 0, 0);
        EventBus.getDefault().post(new MessageEvent("CHANGE_GAME_CONFIG", game("New", player("Cy", 90), "Di")));
        // These views are read right after post, so the new game must be applied before post
        // returns; 90 s shows as 01:30.
        assertEquals("01:30", text(a, tvTime1));
        assertEquals("Di", text(a, tvName2));
    }
}
