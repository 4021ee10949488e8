package com.hd.chessclock.ui.list_game_config;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.chessclock.AppTest;
import com.hd.chessclock.R;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Player;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ListGameConfigTest extends AppTest {

    private MainActivity clock;

    /**
     * Saves "Blitz" (3 min) then "Rapid" (10 min, 3 min for Di) and opens the clock.
     */
    private void save() throws Exception {
        Player al = Player.newBuilder().name("Al").time(180).build();
        dataManager().insertOrUpdateGameConfig(new GameConfig("Blitz", al, Player.newBuilder(al).name("Bo").build()));
        Player cy = Player.newBuilder().name("Cy").time(600).build();
        dataManager().insertOrUpdateGameConfig(new GameConfig("Rapid", cy, Player.newBuilder(cy).name("Di").time(180).build()));
        clock = start(MainActivity.class, null);
    }

    private Activity openFromClock() throws Exception {
        click(clock, R.id.btnLoadGameConfig);
        return startNext(clock);
    }

    private static RecyclerView rows(Activity list) {
        RecyclerView view = list.findViewById(R.id.rclGameConfig);
        view.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY));
        view.layout(0, 0, 480, 800);
        return view;
    }

    private static View row(Activity list, int position, int id) {
        return rows(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String rowText(Activity list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    private static void tap(Activity list, int position, int id) {
        row(list, position, id).performClick();
        idle();
    }

    @Test
    public void clockListShowsNewestFirstAndLoadsIntoTheClock() throws Exception {
        save();
        Activity list = openFromClock();
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertEquals("Rapid", rowText(list, 0, R.id.tvName));
        assertEquals("Blitz", rowText(list, 1, R.id.tvName));
        assertEquals("03:00 | 03:00", rowText(list, 1, R.id.tvTime));
        tap(list, 1, R.id.layoutItemGameConfig);
        assertTrue(list.isFinishing());
        assertEquals("Bo", text(clock, R.id.tvName2));
        assertEquals("03:00", text(clock, R.id.tvTime1));
    }

    @Test
    public void settingsListLoadsIntoTheSettingsOnly() throws Exception {
        save();
        click(clock, R.id.btnSetting);
        Activity settings = startNext(clock);
        click(settings, R.id.btnLoad);
        Activity list = startNext(settings);
        tap(list, 0, R.id.layoutItemGameConfig);
        assertTrue(list.isFinishing());
        assertFalse(settings.isFinishing());
        assertEquals("Cy", text(settings, R.id.tvNamePlayer1));
        assertEquals("10:00", text(settings, R.id.tvTotalTime));
        assertEquals("03:00", text(settings, R.id.tvTotalTime2));
        assertEquals("Player 1", text(clock, R.id.tvName1));
        assertEquals("05:00", text(clock, R.id.tvTime1));
    }

    @Test
    public void editSavesInPlaceAndTheListReloads() throws Exception {
        save();
        Activity list = openFromClock();
        tap(list, 0, R.id.btnEdit);
        Activity settings = startNext(list);
        assertEquals(SettingActivity.class, settings.getClass());
        assertEquals(View.GONE, settings.findViewById(R.id.layoutLoad).getVisibility());
        assertEquals("Cy", text(settings, R.id.tvNamePlayer1));
        click(settings, R.id.btnSetAs1);
        click(settings, R.id.btnSave);
        assertTrue(settings.isFinishing());
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertEquals("Rapid", rowText(list, 0, R.id.tvName));
        assertEquals("03:00 | 03:00", rowText(list, 0, R.id.tvTime));
        assertEquals(2, dataManager().getAllGameConfig().blockingFirst().size());
    }

    @Test
    public void deleteRemovesTheRowOnlyWhenConfirmed() throws Exception {
        save();
        Activity list = openFromClock();
        tap(list, 0, R.id.btnDelete);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows(list).getAdapter().getItemCount());
        tap(list, 0, R.id.btnDelete);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertEquals("Blitz", rowText(list, 0, R.id.tvName));
        assertEquals(1, dataManager().getAllGameConfig().blockingFirst().size());
        assertFalse(list.isFinishing());
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }
}
