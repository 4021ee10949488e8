/*
 * Splash routing: the first start sends the user to the onboarding PurchaseActivity, flagged by
 * KEY_ONBOARDING. A splash started after it leads on to MainActivity.
 */
package com.hd.chessclock.ui.splash;

import com.hd.chessclock.AppTest;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.ui.purchase.PurchaseActivity;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {

    @Test
    public void firstOpenShowsOnboardingThenTheClock() {
        android.content.Intent next = shadowOf(splash()).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(PurchaseActivity.KEY_ONBOARDING, false));
        assertEquals(MainActivity.class, startNext(splash()).getClass());
    }
}
