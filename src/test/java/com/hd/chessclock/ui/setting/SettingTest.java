package com.hd.chessclock.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.hd.chessclock.AppTest;
import com.hd.chessclock.R;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Player;
import com.hd.chessclock.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTest {

    private MainActivity main;

    private Activity settings() throws Exception {
        main = start(MainActivity.class, null);
        click(main, R.id.btnSetting);
        return startNext(main);
    }

    /**
     * Opens an editor and saves the values: one for a number picker, three for hours, minutes, seconds.
     */
    private static void pick(Activity s, int layout, int... values) {
        click(s, layout);
        int[] ids = values.length == 1 ? new int[]{R.id.npData} : new int[]{R.id.npHour, R.id.npMinute, R.id.npSecond};
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) s.findViewById(ids[i])).setValue(values[i]);
        }
        click(s, values.length == 1 ? R.id.btnSaveData : R.id.btnSaveTime);
    }

    private static void name(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtName)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void assertDelay(int id, int visibility) {
        assertEquals(visibility, main.findViewById(id).getVisibility());
    }

    @Test
    public void editedValuesShowAndStartPutsThemOnTheClock() throws Exception {
        Activity s = settings();
        pick(s, R.id.layoutTotalTime, 0, 1, 30);
        pick(s, R.id.layoutDelay, 2);
        pick(s, R.id.layoutAfterMoveDelay, 2);
        pick(s, R.id.layoutBonus, 5);
        pick(s, R.id.layoutAfterMoveBonus, 1);
        pick(s, R.id.layoutTotalTime2, 1, 0, 5);
        pick(s, R.id.layoutDelay2, 3);
        pick(s, R.id.layoutAfterMoveDelay2, 1);
        pick(s, R.id.layoutBonus2, 4);
        pick(s, R.id.layoutAfterMoveBonus2, 2);
        int[] ids = {R.id.tvTotalTime, R.id.tvDelay, R.id.tvAfterMoveDelay, R.id.tvBonus, R.id.tvAfterMoveBonus,
                R.id.tvTotalTime2, R.id.tvDelay2, R.id.tvAfterMoveDelay2, R.id.tvBonus2, R.id.tvAfterMoveBonus2};
        String[] texts = {"01:30", "2 seconds", "2 moves", "5 seconds", "1 move",
                "1:00:05", "3 seconds", "1 move", "4 seconds", "2 moves"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(s, ids[i]));
        }
        click(s, R.id.btnStart);
        assertTrue(s.isFinishing());
        assertEquals("01:30", text(main, R.id.tvTime1));
        assertEquals("1:00:05", text(main, R.id.tvTime2));
        click(main, R.id.layout1);
        assertDelay(R.id.layoutDelay2, View.GONE);
        click(main, R.id.layout2);
        click(main, R.id.layout1);
        assertDelay(R.id.layoutDelay2, View.VISIBLE);
        assertEquals("3", text(main, R.id.tvDelayTime2));
        assertEquals("1:00:05", text(main, R.id.tvTime2));
        click(main, R.id.layout2);
        assertDelay(R.id.layoutDelay1, View.GONE);
        assertEquals("01:35", text(main, R.id.tvTime1));
        click(main, R.id.layout1);
        assertEquals("1:00:09", text(main, R.id.tvTime2));
        click(main, R.id.layout2);
        assertEquals("2", text(main, R.id.tvDelayTime1));
    }

    @Test
    public void aTotalTimeOfZeroIsRefused() throws Exception {
        Activity s = settings();
        pick(s, R.id.layoutTotalTime2, 0, 0, 0);
        assertEquals("The total time must be more than 0", ShadowToast.getTextOfLatestToast());
        assertEquals("05:00", text(s, R.id.tvTotalTime2));
    }

    @Test
    public void namesMustDifferAndSetAsCopiesAllButTheName() throws Exception {
        Activity s = settings();
        click(s, R.id.llName1);
        name("Player 2");
        assertEquals("The players' names must differ", ShadowToast.getTextOfLatestToast());
        assertEquals("Player 1", text(s, R.id.tvNamePlayer1));
        name("Ann");
        click(s, R.id.llName2);
        name("Ann");
        assertEquals("Player 2", text(s, R.id.tvNamePlayer2));
        name("Bob");
        pick(s, R.id.layoutTotalTime, 0, 2, 0);
        click(s, R.id.btnSetAs2);
        assertEquals("02:00", text(s, R.id.tvTotalTime2));
        assertEquals("Bob", text(s, R.id.tvNamePlayer2));
        pick(s, R.id.layoutBonus2, 7);
        assertEquals("0 second", text(s, R.id.tvBonus));
        click(s, R.id.btnSetAs1);
        assertEquals("7 seconds", text(s, R.id.tvBonus));
        assertEquals("Ann", text(s, R.id.tvNamePlayer1));
        click(s, R.id.btnStart);
        assertEquals("Ann", text(main, R.id.tvName1));
        assertEquals("Bob", text(main, R.id.tvName2));
        assertEquals("02:00", text(main, R.id.tvTime2));
    }

    @Test
    public void aNewSetupIsSavedUnderAFreeName() throws Exception {
        Activity s = settings();
        pick(s, R.id.layoutBonus, 6);
        click(s, R.id.btnSave);
        name("Blitz");
        assertEquals("Setup saved", ShadowToast.getTextOfLatestToast());
        assertEquals(6, dataManager().getGameConfig("Blitz").getPlayer1().getBonusTime());
        click(s, R.id.btnSave);
        name(" Blitz ");
        assertEquals("A setup with this name already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(1, dataManager().getAllGameConfig().blockingFirst().size());
    }

    @Test
    public void editModeSavesInPlace() throws Exception {
        Player player = Player.newBuilder().name("Ann").time(60).build();
        dataManager().insertOrUpdateGameConfig(new GameConfig("Rapid", player, Player.newBuilder(player).name("Bob").build()));
        GameConfig saved = dataManager().getGameConfig("Rapid");
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("GAME_CONFIG", saved).putExtra("IS_EDIT", true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The intent reaches the screen as a parcel, as on a device.
        Activity s = start(SettingActivity.class, Intent.CREATOR.createFromParcel(parcel));
        assertEquals(View.GONE, s.findViewById(R.id.layoutLoad).getVisibility());
        pick(s, R.id.layoutTotalTime, 0, 3, 0);
        click(s, R.id.btnSave);
        assertTrue(s.isFinishing());
        List<GameConfig> all = dataManager().getAllGameConfig().blockingFirst();
        assertEquals(1, all.size());
        assertEquals(saved.getId(), all.get(0).getId());
        assertEquals(180, all.get(0).getPlayer1().getTime());
    }

    @Test
    public void soundAndVibrationOffAreSavedAndTheClockIsSilent() throws Exception {
        Activity s = settings();
        click(s, R.id.btnSettingSound);
        click(s, R.id.swSound);
        click(s, R.id.swVibrate);
        assertFalse(dataManager().getSetting().isSound());
        assertFalse(dataManager().getSetting().isVibrate());
        int[] players = {0};
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        click(main, R.id.layout1);
        assertEquals(0, players[0]);
        assertEquals(0, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
