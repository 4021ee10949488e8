/*
 * Drives the saved-setups list through the screens: the order of the rows, loading a row into the
 * clock or into the settings screen, editing a row in place, and deleting with confirmation.
 * Before each test Blitz and then Rapid are saved and the main screen is started, which puts Rapid
 * in row 0 and Blitz in row 1. The tests check where the chosen setup lands and that the other
 * screen is left as it was.
 */
package com.hd.chessclock.ui.list_game_config;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.chessclock.AppTest;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.ui.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;

import static com.hd.chessclock.R.id.*;
import static org.junit.Assert.*;

public class ListGameConfigTest extends AppTest {

    private MainActivity main;

    @Before
    public void save() {
        data().insertOrUpdateGameConfig(game("Blitz", player("Al", 180), "Bo"));
        // Rapid has unequal players, 600 s and 180 s, so the settings screen shows two different
        // totals.
        data().insertOrUpdateGameConfig(new GameConfig("Rapid", player("Cy", 600).build(), player("Di", 180).build()));
        main = startMain();
    }

    private static RecyclerView rows(Activity list) {
        return recycler(list, rclGameConfig);
    }

    private static View row(Activity list, int pos, int id) {
        // Needs the list to be laid out first, which rows does; a position that is not bound gives
        // a null holder, and this line then throws.
        return rows(list).findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static String rowText(Activity list, int pos, int id) {
        return ((TextView) row(list, pos, id)).getText().toString();
    }

    private static void tap(Activity list, int pos, int id) {
        row(list, pos, id).performClick();
        idle();
    }

    @Test
    public void clockListShowsNewestFirstAndLoadsIntoTheClock() {
        Activity list = open(main, btnLoadGameConfig);
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertEquals("Rapid", rowText(list, 0, tvName));
        assertEquals("Blitz", rowText(list, 1, tvName));
        // Each player's 180 s shows as 03:00, and the two times are joined by a bar.
        assertEquals("03:00 | 03:00", rowText(list, 1, tvTime));
        tap(list, 1, layoutItemGameConfig);
        assertTrue(list.isFinishing());
        assertEquals("Bo", text(main, tvName2));
        assertEquals("03:00", text(main, tvTime1));
    }

    @Test
    public void settingsListLoadsIntoTheSettingsOnly() {
        Activity settings = open(main, btnSetting);
        Activity list = open(settings, btnLoad);
        tap(list, 0, layoutItemGameConfig);
        assertTrue(list.isFinishing());
        assertFalse(settings.isFinishing());
        assertEquals("Cy", text(settings, tvNamePlayer1));
        assertEquals("10:00", text(settings, tvTotalTime));
        assertEquals("03:00", text(settings, tvTotalTime2));
        // The main clock still shows its defaults, Player 1 and 05:00, so loading from the
        // settings screen left it alone.
        assertEquals("Player 1", text(main, tvName1));
        assertEquals("05:00", text(main, tvTime1));
    }

    @Test
    public void editSavesInPlaceAndTheListReloads() {
        Activity list = open(main, btnLoadGameConfig);
        tap(list, 0, btnEdit);
        Activity settings = startNext(list);
        assertEquals(SettingActivity.class, settings.getClass());
        // When the settings screen is opened for editing, its load area is hidden.
        assertEquals(View.GONE, vis(settings, layoutLoad));
        assertEquals("Cy", text(settings, tvNamePlayer1));
        // After btnSetAs1 and save, Rapid reads 03:00 | 03:00 where it had 10:00 | 03:00, and
        // there are still two rows and two stored setups, so the edit replaced the entry instead
        // of adding one.
        click(settings, btnSetAs1);
        click(settings, btnSave);
        assertTrue(settings.isFinishing());
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertEquals("Rapid", rowText(list, 0, tvName));
        assertEquals("03:00 | 03:00", rowText(list, 0, tvTime));
        assertEquals(2, data().getAllGameConfig().blockingFirst().size());
    }

    @Test
    public void deleteRemovesTheRowOnlyWhenConfirmed() {
        Activity list = open(main, btnLoadGameConfig);
        tap(list, 0, btnDelete);
        // Declining keeps both rows. Only the positive answer deletes the setup, from the list and
        // from storage, and the list screen stays open.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows(list).getAdapter().getItemCount());
        tap(list, 0, btnDelete);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertEquals("Blitz", rowText(list, 0, tvName));
        assertEquals(1, data().getAllGameConfig().blockingFirst().size());
        assertFalse(list.isFinishing());
    }
}
