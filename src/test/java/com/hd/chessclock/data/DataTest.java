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

import org.junit.Test;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DataTest extends AppTest {

    private static GameConfig setup(String name, int time) {
        Player player = Player.newBuilder().name("Ann").time(time).delayTime(2).delayAfterMove(3).bonusTime(4).bonusAfterMove(5).build();
        return new GameConfig(name, player, Player.newBuilder(player).name("Bob").build());
    }

    @Test
    public void setupsAreSavedFoundListedNewestFirstAndRemoved() throws Exception {
        IDataManager dataManager = dataManager();
        dataManager.insertOrUpdateGameConfig(setup("Blitz", 180));
        dataManager.insertOrUpdateGameConfig(setup("Rapid", 600));
        List<GameConfig> list = dataManager.getAllGameConfig().blockingFirst();
        assertEquals("Rapid", list.get(0).getName());
        assertEquals("Blitz", list.get(1).getName());

        GameConfig blitz = dataManager.getGameConfig("Blitz");
        dataManager.removeGameConfig(blitz);
        assertNull(dataManager.getGameConfig("Blitz"));
        assertEquals(1, dataManager.getAllGameConfig().blockingFirst().size());
    }

    @Test
    public void savedSetupKeepsItsPlayers() throws Exception {
        IDataManager dataManager = dataManager();
        dataManager.insertOrUpdateGameConfig(setup("Blitz", 180));
        GameConfig saved = dataManager.getGameConfig("Blitz");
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
    public void storedDefaults() throws Exception {
        IDataManager dataManager = dataManager();
        GameConfig gameConfig = dataManager.getGameConfig();
        assertEquals("Player 2", gameConfig.getPlayer2().getName());
        assertEquals(300, gameConfig.getPlayer2().getTime());
        assertTrue(dataManager.getSetting().isSound() && dataManager.getSetting().isVibrate());
        assertEquals(0, dataManager.getOpenCount());
        assertFalse(dataManager.isPurchased());
        assertFalse(dataManager.isReviewed());
        assertTrue(dataManager.isLoadConfig());
    }

    private static Config loadConfig(IDataManager dataManager) {
        Config[] loaded = new Config[1];
        SplashPresenter presenter = new SplashPresenter(dataManager);
        presenter.takeView(config -> loaded[0] = config);
        presenter.getConfig();
        return loaded[0];
    }

    @Test
    public void remoteConfigIsLoadedAndSavedOnceADay() throws Exception {
        int port = URI.create(MyApplication.getInstance().getString(R.string.base_url)).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config.json", exchange -> {
            byte[] body = "{\"likeApp\":\"remote.app\",\"trialDay\":7}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            IDataManager dataManager = dataManager();
            assertEquals("remote.app", loadConfig(dataManager).getLikeApp());
            assertEquals(7, dataManager.getConfigLocal().getTrialDay());
            assertFalse(dataManager.isLoadConfig());
            SharedPreferencesManager.getInstance().putValue("time", System.currentTimeMillis() - 25 * 3600 * 1000L);
            assertTrue(dataManager.isLoadConfig());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void storedConfigIsUsedWithoutTheServer() throws Exception {
        IDataManager dataManager = dataManager();
        dataManager.saveConfig(Config.newBuilder().likeApp("stored.app").build());
        SharedPreferencesManager.getInstance().putValue("time", 0L);
        assertEquals("stored.app", loadConfig(dataManager).getLikeApp());
    }
}
