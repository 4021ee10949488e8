package com.hd.chessclock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

// The start: prints the screen a first and a next open of the launcher activity land on, with its texts.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        // The media info a device would read from the raw sound files.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        open("First open");
        // The second open runs on whatever the first open stored during the same test.
        open("Next open");
    }

    private void open(String title) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent, as a home screen would send it.
        Activity splash = AppTest.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent next = null;
        // The splash waits 2 to 4 s; the config request runs on its own thread meanwhile.
        for (int i = 0; i < 60 && next == null; i++) {
            // The real sleep gives the network thread time to finish, and the looper then advances
            // 100 ms. At most 60 rounds: 6 s of looper time and about 1.2 s of real time.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // If the splash started nothing within the rounds, next is null and starting it fails.
        Activity screen = AppTest.start(next);
        System.out.println("== " + title + ": " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private void print(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
