/*
 * Robolectric tests of SettingActivity. Each test edits values through the number-picker and name
 * dialogs, then checks the shown texts, the toasts for refused input, what the data layer stores
 * and what Start puts on MainActivity's clock. settings() starts the main screen, keeps it in main
 * and opens settings from its settings button. Any test that reads main must therefore call
 * settings() first.
 */
package com.hd.chessclock.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.hd.chessclock.AppTest;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.hd.chessclock.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTest {

    private MainActivity main;

    private Activity settings() {
        main = startMain();
        return open(main, btnSetting);
    }

    // Opens an editor and saves one value for a number picker, three for hours, minutes, seconds.
    private static void pick(Activity s, int layout, int... values) {
        click(s, layout);
        int[] ids = values.length == 1 ? new int[]{npData} : new int[]{npHour, npMinute, npSecond};
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) s.findViewById(ids[i])).setValue(values[i]);
        }
        click(s, values.length == 1 ? btnSaveData : btnSaveTime);
    }

    private static void name(String name) {
        ((EditText) dialog().findViewById(edtName)).setText(name);
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void editedValuesShowAndStartPutsThemOnTheClock() {
        Activity s = settings();
        pick(s, layoutTotalTime, 0, 1, 30);
        pick(s, layoutDelay, 2);
        pick(s, layoutAfterMoveDelay, 2);
        pick(s, layoutBonus, 5);
        pick(s, layoutAfterMoveBonus, 1);
        pick(s, layoutTotalTime2, 1, 0, 5);
        pick(s, layoutDelay2, 3);
        pick(s, layoutAfterMoveDelay2, 1);
        pick(s, layoutBonus2, 4);
        pick(s, layoutAfterMoveBonus2, 2);
        int[] ids = {tvTotalTime, tvDelay, tvAfterMoveDelay, tvBonus, tvAfterMoveBonus,
                tvTotalTime2, tvDelay2, tvAfterMoveDelay2, tvBonus2, tvAfterMoveBonus2};
        // Under an hour a time shows as mm:ss, and 1 h 0 m 5 s shows as 1:00:05. One move is
        // written singular and two plural.
        String[] texts = {"01:30", "2 seconds", "2 moves", "5 seconds", "1 move",
                "1:00:05", "3 seconds", "1 move", "4 seconds", "2 moves"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(s, ids[i]));
        }
        click(s, btnStart);
        assertTrue(s.isFinishing());
        assertEquals("01:30", text(main, tvTime1));
        assertEquals("1:00:05", text(main, tvTime2));
        // No time passes below, so every change comes from delay and bonus. After this tap side 2
        // has 0 moves, below its after-move delay of 1, so no overlay shows. The next tap gives
        // side 2 its first move. After the tap that follows, its 3 s delay shows, but its bonus
        // waits for 2 moves.
        click(main, layout1);
        assertEquals(GONE, vis(main, layoutDelay2));
        click(main, layout2);
        click(main, layout1);
        assertEquals(VISIBLE, vis(main, layoutDelay2));
        assertEquals("3", text(main, tvDelayTime2));
        assertEquals("1:00:05", text(main, tvTime2));
        // Side 1 now has 1 move. Its delay needs 2, but its 5 s bonus needs only 1, so 90 + 5 = 95
        // s, shown as 01:35.
        click(main, layout2);
        assertEquals(GONE, vis(main, layoutDelay1));
        assertEquals("01:35", text(main, tvTime1));
        // Side 2 now has 2 moves, so its 4 s bonus applies: 3605 + 4 = 3609 s, shown as 1:00:09.
        click(main, layout1);
        assertEquals("1:00:09", text(main, tvTime2));
        // Side 1 now has 2 moves, enough for its 2 s delay.
        click(main, layout2);
        assertEquals("2", text(main, tvDelayTime1));
    }

    @Test
    public void aTotalTimeOfZeroIsRefused() {
        Activity s = settings();
        // 0:00:00 is refused with a toast, and the default 5 minutes stays shown.
        pick(s, layoutTotalTime2, 0, 0, 0);
        assertEquals("The total time must be more than 0", ShadowToast.getTextOfLatestToast());
        assertEquals("05:00", text(s, tvTotalTime2));
    }

    @Test
    public void namesMustDifferAndSetAsCopiesAllButTheName() {
        Activity s = settings();
        click(s, llName1);
        name("Player 2");
        assertEquals("The players' names must differ", ShadowToast.getTextOfLatestToast());
        assertEquals("Player 1", text(s, tvNamePlayer1));
        // Each refused name is followed by another typed into the same dialog, without reopening
        // it.
        name("Ann");
        click(s, llName2);
        name("Ann");
        assertEquals("Player 2", text(s, tvNamePlayer2));
        name("Bob");
        pick(s, layoutTotalTime, 0, 2, 0);
        // Set as copies side 1's values to side 2 except the name, so 2 minutes arrive and the
        // second name stays. Set as 1 below copies the other way, and a zero bonus reads 0 second.
        click(s, btnSetAs2);
        assertEquals("02:00", text(s, tvTotalTime2));
        assertEquals("Bob", text(s, tvNamePlayer2));
        pick(s, layoutBonus2, 7);
        assertEquals("0 second", text(s, tvBonus));
        click(s, btnSetAs1);
        assertEquals("7 seconds", text(s, tvBonus));
        assertEquals("Ann", text(s, tvNamePlayer1));
        click(s, btnStart);
        assertEquals("Ann", text(main, tvName1));
        assertEquals("Bob", text(main, tvName2));
        assertEquals("02:00", text(main, tvTime2));
    }

    @Test
    public void aNewSetupIsSavedUnderAFreeName() {
        Activity s = settings();
        pick(s, layoutBonus, 6);
        click(s, btnSave);
        name("Blitz");
        assertEquals("Setup saved", ShadowToast.getTextOfLatestToast());
        assertEquals(6, data().getGameConfig("Blitz").getPlayer1().getBonusTime());
        click(s, btnSave);
        // Names are compared after trimming, so spaces around an existing name still collide and
        // no second setup is stored.
        name(" Blitz ");
        assertEquals("A setup with this name already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(1, data().getAllGameConfig().blockingFirst().size());
    }

    @Test
    public void editModeSavesInPlace() {
        data().insertOrUpdateGameConfig(game("Rapid", player("Ann", 60), "Bob"));
        GameConfig saved = data().getGameConfig("Rapid");
        Parcel parcel = Parcel.obtain();
        // The config carries its stored id, so saving edits that row. The result is still one
        // setup with the same id, and 0 h 3 m 0 s is stored as 180 s.
        new Intent().putExtra("GAME_CONFIG", saved).putExtra("IS_EDIT", true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The intent reaches the screen as a parcel, as on a device.
        Activity s = start(SettingActivity.class, Intent.CREATOR.createFromParcel(parcel));
        assertEquals(GONE, vis(s, layoutLoad));
        pick(s, layoutTotalTime, 0, 3, 0);
        // In edit mode Save finishes at once, without a name dialog.
        click(s, btnSave);
        assertTrue(s.isFinishing());
        List<GameConfig> all = data().getAllGameConfig().blockingFirst();
        assertEquals(1, all.size());
        assertEquals(saved.getId(), all.get(0).getId());
        assertEquals(180, all.get(0).getPlayer1().getTime());
    }

    @Test
    public void soundAndVibrationOffAreSavedAndTheClockIsSilent() {
        Activity s = settings();
        click(s, btnSettingSound);
        click(s, swSound);
        click(s, swVibrate);
        assertFalse(data().getSetting().isSound());
        assertFalse(data().getSetting().isVibrate());
        // Counts MediaPlayer creations through the Robolectric shadow. It uses a one-element array
        // because a lambda can only capture effectively final locals.
        int[] players = {0};
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        click(main, layout1);
        assertEquals(0, players[0]);
        assertEquals(0, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
