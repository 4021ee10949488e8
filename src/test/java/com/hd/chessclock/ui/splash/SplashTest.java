package com.hd.chessclock.ui.splash;

import com.hd.chessclock.AppTest;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.ui.purchase.PurchaseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {

    @Test
    public void firstOpenShowsOnboardingThenTheClock() throws Exception {
        SplashActivity splash = start(SplashActivity.class, null);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        android.content.Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(PurchaseActivity.KEY_ONBOARDING, false));

        splash = start(SplashActivity.class, null);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(MainActivity.class, startNext(splash).getClass());
    }
}
