package com.hd.chessclock.ui.purchase;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.hd.chessclock.AppTest;
import com.hd.chessclock.R;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.ui.splash.SplashActivity;
import com.hd.chessclock.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static android.view.View.GONE;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PurchaseTest extends AppTest {

    /**
     * Each plan as "label price", with a star on the selected one.
     */
    private static String plans(Activity purchase) {
        RecyclerView list = purchase.findViewById(R.id.rclItemPurchase);
        list.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY));
        list.layout(0, 0, 480, 800);
        StringBuilder plans = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            plans.append(((TextView) item.findViewById(R.id.tvTime)).getText()).append(' ')
                    .append(((TextView) item.findViewById(R.id.tvPrice)).getText())
                    .append(item.findViewById(R.id.llItemPurchase).isSelected() ? "*;" : ";");
        }
        return plans.toString();
    }

    private static void visible(Activity activity, int id, int visibility) {
        assertEquals(visibility, activity.findViewById(id).getVisibility());
    }

    // isDoubleClick reads the wall clock: a tap within 500 ms of the last one is dropped.
    private static void buy(Activity purchase) throws InterruptedException {
        Thread.sleep(600);
        click(purchase, R.id.tvBuy);
    }

    @Test
    public void settingsOpensFourPlansAndAnUnpaidBuyChangesNothing() throws Exception {
        MainActivity clock = start(MainActivity.class, null);
        click(clock, R.id.btnSetting);
        Activity settings = startNext(clock);
        assertEquals(1, ((ViewGroup) settings.findViewById(R.id.layoutBannerAds)).getChildCount());
        click(settings, R.id.btnPurchase);
        Activity purchase = startNext(settings);
        assertEquals("Monthly $1.99;3 months $4.99;6 months $8.99*;Yearly $14.99;", plans(purchase));
        visible(purchase, R.id.ivClose, VISIBLE);
        visible(purchase, R.id.btnStartBasic, GONE);
        assertEquals("Subscribe", text(purchase, R.id.tvBuy));
        buy(purchase);
        assertFalse(dataManager().isPurchased());
        assertFalse(purchase.isFinishing());
        visible(settings, R.id.btnPurchase, VISIBLE);
    }

    @Test
    public void onboardingShowsTwoPlansAndStartBasicOpensTheClock() throws Exception {
        SplashActivity splash = start(SplashActivity.class, null);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Activity purchase = startNext(splash);
        visible(purchase, R.id.ivClose, GONE);
        visible(purchase, R.id.tvTerms, VISIBLE);
        assertEquals("Monthly $1.99;Yearly $14.99*;", plans(purchase));
        EventBus.getDefault().post(new MessageEvent("UPDATE_SKU_LIST", null));
        assertEquals("Monthly $1.99;Yearly $14.99*;", plans(purchase));
        click(purchase, R.id.btnStartBasic);
        assertEquals(MainActivity.class, startNext(purchase).getClass());
        assertTrue(purchase.isFinishing());
    }

    @Test
    public void clockOpensPlansOnTheSecondOpenAndAPurchaseRemovesTheAds() throws Exception {
        dataManager().onOpen();
        assertNull(shadowOf(start(MainActivity.class, null)).getNextStartedActivity());
        dataManager().onOpen();
        MainActivity clock = start(MainActivity.class, null);
        Activity purchase = startNext(clock);
        assertEquals(PurchaseActivity.class, purchase.getClass());
        visible(purchase, R.id.ivClose, VISIBLE);
        assertNull(shadowOf(start(MainActivity.class, null)).getNextStartedActivity());

        click(clock, R.id.btnSetting);
        Activity settings = startNext(clock);
        click(clock, R.id.btnReset);
        View nativeAds = ShadowDialog.getLatestDialog().findViewById(R.id.layoutNativeAds);
        assertEquals(VISIBLE, nativeAds.getVisibility());
        BillingClient.completeNextFlowAsPurchased();
        buy(purchase);
        assertTrue(dataManager().isPurchased());
        assertTrue(purchase.isFinishing());
        assertEquals(GONE, nativeAds.getVisibility());
        visible(settings, R.id.btnPurchase, GONE);
        visible(clock, R.id.layoutBannerAds, GONE);

        click(clock, R.id.btnSetting);
        settings = startNext(clock);
        visible(settings, R.id.btnPurchase, GONE);
        assertEquals(0, ((ViewGroup) settings.findViewById(R.id.layoutBannerAds)).getChildCount());
    }

    @Test
    public void settingsStartPassesTheInterstitialAndStartsANewGame() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.layout1);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertEquals("04:57", text(main, R.id.tvTime2));
        click(main, R.id.btnSetting);
        Activity settings = startNext(main);
        click(settings, R.id.btnStart);
        assertTrue(settings.isFinishing());
        assertEquals("05:00", text(main, R.id.tvTime2));
    }
}
