/*
 * Robolectric tests of PurchaseActivity, reached three ways: from settings, from the splash screen
 * as onboarding, and from the main screen after the second recorded open. Plans come from the
 * billing client's catalogue. A buy is answered as cancelled unless the test first calls
 * completeNextFlowAsPurchased. A completed buy must hide the ads on screens that are already open.
 */
package com.hd.chessclock.ui.purchase;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.hd.chessclock.AppTest;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.hd.chessclock.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PurchaseTest extends AppTest {

    // Each plan as "label price", with a star on the selected one.
    private static String plans(Activity purchase) {
        RecyclerView list = recycler(purchase, rclItemPurchase);
        StringBuilder plans = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every item must be laid out here, because findViewHolderForAdapterPosition gives
            // null for a position without a bound holder and this line would then throw.
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            plans.append(((TextView) item.findViewById(tvTime)).getText()).append(' ')
                    .append(((TextView) item.findViewById(tvPrice)).getText())
                    .append(item.findViewById(llItemPurchase).isSelected() ? "*;" : ";");
        }
        return plans.toString();
    }

    // isDoubleClick reads the wall clock: a tap within 500 ms of the last one is dropped.
    private static void buy(Activity purchase) throws InterruptedException {
        Thread.sleep(600);
        click(purchase, tvBuy);
    }

    @Test
    public void settingsOpensFourPlansAndAnUnpaidBuyChangesNothing() throws Exception {
        Activity settings = open(startMain(), btnSetting);
        assertEquals(1, ((ViewGroup) settings.findViewById(layoutBannerAds)).getChildCount());
        Activity purchase = open(settings, btnPurchase);
        assertEquals("Monthly $1.99;3 months $4.99;6 months $8.99*;Yearly $14.99;", plans(purchase));
        assertEquals(VISIBLE, vis(purchase, ivClose));
        assertEquals(GONE, vis(purchase, btnStartBasic));
        assertEquals("Subscribe", text(purchase, tvBuy));
        buy(purchase);
        // This flow is answered as cancelled, so nothing is bought and the plans screen stays
        // open.
        assertFalse(data().isPurchased());
        assertFalse(purchase.isFinishing());
        assertEquals(VISIBLE, vis(settings, btnPurchase));
    }

    @Test
    public void onboardingShowsTwoPlansAndStartBasicOpensTheClock() {
        Activity purchase = startNext(splash());
        assertEquals(GONE, vis(purchase, ivClose));
        assertEquals(VISIBLE, vis(purchase, tvTerms));
        assertEquals("Monthly $1.99;Yearly $14.99*;", plans(purchase));
        // An UPDATE_SKU_LIST event with no data must leave the two onboarding plans and their
        // selection as they were.
        EventBus.getDefault().post(new MessageEvent("UPDATE_SKU_LIST", null));
        assertEquals("Monthly $1.99;Yearly $14.99*;", plans(purchase));
        assertEquals(MainActivity.class, open(purchase, btnStartBasic).getClass());
        assertTrue(purchase.isFinishing());
    }

    @Test
    public void clockOpensPlansOnTheSecondOpenAndAPurchaseRemovesTheAds() throws Exception {
        // After one recorded open, starting main opens no plans screen. After a second open it
        // opens one, and a further start with the same count opens nothing.
        data().onOpen();
        assertNull(shadowOf(startMain()).getNextStartedActivity());
        data().onOpen();
        MainActivity main = startMain();
        Activity purchase = startNext(main);
        assertEquals(PurchaseActivity.class, purchase.getClass());
        assertEquals(VISIBLE, vis(purchase, ivClose));
        assertNull(shadowOf(startMain()).getNextStartedActivity());

        Activity settings = open(main, btnSetting);
        // The reset dialog is opened before the buy, so the test can check that the purchase hides
        // its native ad view while the dialog is up.
        click(main, btnReset);
        View ads = ShadowDialog.getLatestDialog().findViewById(layoutNativeAds);
        assertEquals(VISIBLE, ads.getVisibility());
        BillingClient.completeNextFlowAsPurchased();
        buy(purchase);
        assertTrue(data().isPurchased());
        assertTrue(purchase.isFinishing());
        assertEquals(GONE, ads.getVisibility());
        assertEquals(GONE, vis(settings, btnPurchase));
        assertEquals(GONE, vis(main, layoutBannerAds));

        // A settings screen opened after the purchase shows no buy button and puts no ad in its
        // banner.
        settings = open(main, btnSetting);
        assertEquals(GONE, vis(settings, btnPurchase));
        assertEquals(0, ((ViewGroup) settings.findViewById(layoutBannerAds)).getChildCount());
    }

    @Test
    public void settingsStartPassesTheInterstitialAndStartsANewGame() {
        MainActivity main = startMain();
        click(main, layout1);
        // Side 2 starts from the default 5 minutes, so 300 - 3 = 297 s shows as 04:57. Start in
        // settings finishes that screen and puts main back at 05:00.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertEquals("04:57", text(main, tvTime2));
        Activity settings = open(main, btnSetting);
        click(settings, btnStart);
        assertTrue(settings.isFinishing());
        assertEquals("05:00", text(main, tvTime2));
    }
}
