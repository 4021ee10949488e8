/*
 * Base class for the app's tests, with small helpers that drive the screens like a user would. The
 * helpers start activities, follow the intent a screen has started, click and read views and
 * answer the latest dialog. After each action they drain the main looper so its posted work has
 * run before the test asserts. The Rx hooks set before each test are cleared after it.
 */
package com.hd.chessclock;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Player;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.ui.splash.SplashActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part shared by the tests: Rx work runs on the test thread, timers on a virtual clock,
 * and the raw sounds have media info as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Tests call advanceTimeBy on this scheduler to move timers forward, and no computation work
     * runs until they do.
     */
    protected final TestScheduler clock = new TestScheduler();

    @Before
    public void setUpHost() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Every data source reports a 100 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void resetHost() {
        // Without this reset the hooks would leak into the next test's schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    // The data manager of the app's component, as the screens get it.
    protected static IDataManager data() {
        // The activity is never started: it only gives the component a target to inject, and the
        // field is then read by reflection under its name, so renaming that field breaks this
        // helper.
        MainActivity holder = new MainActivity();
        MyApplication.getInstance().getAppComponent().inject(holder);
        return ReflectionHelpers.getField(holder, "dataManager");
    }

    protected static Player.Builder player(String name, int time) {
        return Player.newBuilder().name(name).time(time);
    }

    protected static GameConfig game(String name, Player.Builder first, String second) {
        Player player = first.build();
        // The second player is built from the first and then renamed, so both keep the same times,
        // which is why Blitz in the list tests shows 03:00 | 03:00.
        return new GameConfig(name, player, Player.newBuilder(player).name(second).build());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume before the looper is drained.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Activity start(Intent intent) {
        // Loads the class named in the intent's component, so the intent must name an explicit
        // component; an implicit intent has none and fails here.
        Class<?> type = ReflectionHelpers.loadClass(AppTest.class.getClassLoader(), intent.getComponent().getClassName());
        return start(type.asSubclass(Activity.class), intent);
    }

    protected static MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    // A splash that has waited its time out.
    protected static Activity splash() {
        Activity splash = start(SplashActivity.class, null);
        // Five seconds of main-looper time pass, which runs the delayed posts that fall due within
        // that time.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return splash;
    }

    protected static Activity startNext(Activity from) {
        // getNextStartedActivity removes the intent as it returns it, so each started screen can
        // be followed only once.
        return start(shadowOf(from).getNextStartedActivity());
    }

    protected static Activity open(Activity from, int id) {
        click(from, id);
        return startNext(from);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Draining after the click lets the work that handlers post finish before the test reads
        // the screen.
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static int vis(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    protected static AlertDialog dialog() {
        // Gives null when no dialog has been shown, and the cast fails if the latest dialog is not
        // an AppCompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void answer(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    // Laid out on a phone-sized screen, so that its rows are bound.
    protected static RecyclerView recycler(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // Without a measure and a layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    protected static void idle() {
        // Runs every task that is already due on the main looper, without moving its clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
