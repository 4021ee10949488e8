/*
 * Checks the data manager against saved setups, first-run defaults and the remote config. Each
 * test takes the manager from the app component, so it works on the same storage the screens use.
 * The config tests call SplashPresenter.getConfig and read the delivered Config straight away,
 * which works because AppTest moves io and main-thread work onto the test thread.
 */
package com.hd.chessclock.data;

import com.hd.chessclock.AppTest;
import com.hd.chessclock.MyApplication;
import com.hd.chessclock.R;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Player;
import com.hd.chessclock.data.network.response.Config;
import com.hd.chessclock.ui.splash.SplashPresenter;
import com.kingfisher.easy_sharedpreference_library.SharedPreferencesManager;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class DataTest extends AppTest {

    private static GameConfig setup(String name, int time) {
        // Every timing field gets a different value (2, 3, 4 and 5), so a mix-up between stored
        // columns shows up as a wrong number.
        return game(name, player("Ann", time).delayTime(2).delayAfterMove(3).bonusTime(4).bonusAfterMove(5), "Bob");
    }

    @Test
    public void setupsAreSavedFoundListedNewestFirstAndRemoved() {
        IDataManager data = data();
        data.insertOrUpdateGameConfig(setup("Blitz", 180));
        data.insertOrUpdateGameConfig(setup("Rapid", 600));
        // The two setups come back newest first: Rapid was inserted after Blitz and is at index 0.
        List<GameConfig> list = data.getAllGameConfig().blockingFirst();
        assertEquals("Rapid", list.get(0).getName());
        assertEquals("Blitz", list.get(1).getName());

        // The setup is removed through the object fetched by its name, and a second lookup by that
        // name then gives null.
        data.removeGameConfig(data.getGameConfig("Blitz"));
        assertNull(data.getGameConfig("Blitz"));
        assertEquals(1, data.getAllGameConfig().blockingFirst().size());
    }

    @Test
    public void savedSetupKeepsItsPlayers() {
        IDataManager data = data();
        data.insertOrUpdateGameConfig(setup("Blitz", 180));
        GameConfig saved = data.getGameConfig("Blitz");
        Player player = saved.getPlayer1();
        assertEquals("Ann", player.getName());
        assertEquals("Bob", saved.getPlayer2().getName());
        assertEquals(180, player.getTime());
        assertEquals(2, player.getDelayTime());
        assertEquals(3, player.getDelayAfterMove());
        assertEquals(4, player.getBonusTime());
        assertEquals(5, player.getBonusAfterMove());
    }

    @Test
    public void storedDefaults() {
        IDataManager data = data();
        // The lookup with no name is read here for its defaults; its 300 s shows as 05:00 on the
        // clock.
        Player player = data.getGameConfig().getPlayer2();
        assertEquals("Player 2", player.getName());
        assertEquals(300, player.getTime());
        assertTrue(data.getSetting().isSound() && data.getSetting().isVibrate());
        assertEquals(0, data.getOpenCount());
        assertFalse(data.isPurchased());
        assertFalse(data.isReviewed());
        assertTrue(data.isLoadConfig());
    }

    private static Config loadConfig(IDataManager data) {
        // The one-slot array lets the lambda view hand back the Config, and it is filled before
        // getConfig returns only because the Rx work runs on the test thread.
        Config[] loaded = new Config[1];
        SplashPresenter presenter = new SplashPresenter(data);
        presenter.takeView(config -> loaded[0] = config);
        presenter.getConfig();
        return loaded[0];
    }

    @Test
    public void remoteConfigIsLoadedAndSavedOnceADay() throws Exception {
        // The server listens on the port of the app's own base URL, so the app's real request
        // reaches it without any change to the app.
        int port = URI.create(MyApplication.getInstance().getString(R.string.base_url)).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config.json", ex -> {
            // Only two fields are sent: one is checked through the presenter's result and the
            // other through the stored copy.
            byte[] body = "{\"likeApp\":\"remote.app\",\"trialDay\":7}".getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            IDataManager data = data();
            assertEquals("remote.app", loadConfig(data).getLikeApp());
            assertEquals(7, data.getConfigLocal().getTrialDay());
            assertFalse(data.isLoadConfig());
            // Setting the saved time 25 hours back, past one day, makes a new load due again; the
            // key "time" must match the key the data layer writes.
            SharedPreferencesManager.getInstance().putValue("time", System.currentTimeMillis() - 25 * 3600 * 1000L);
            assertTrue(data.isLoadConfig());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void storedConfigIsUsedWithoutTheServer() {
        List<Throwable> crashes = new ArrayList<>();
        // Collects Rx errors that no subscriber handled, instead of letting them crash, so the
        // test can assert that there were none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        IDataManager data = data();
        data.saveConfig(Config.newBuilder().likeApp("stored.app").build());
        // A saved time of 0 makes the config due, so the presenter tries the network; no server is
        // started here, so it must fall back to the stored config.
        SharedPreferencesManager.getInstance().putValue("time", 0L);
        assertEquals("stored.app", loadConfig(data).getLikeApp());
        assertEquals(0, crashes.size());
    }
}
