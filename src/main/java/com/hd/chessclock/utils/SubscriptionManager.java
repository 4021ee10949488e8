/*
 * Handles subscription purchases through the billing library and keeps a stored flag for whether
 * any subscription is active. Every request goes through whenConnected, which runs it at once on a
 * ready client or else builds a new client and runs it after setup succeeds. initBillingClient
 * checks existing purchases, getSkuDetailsList fetches the four products, and subcription launches
 * the purchase flow. Results come back asynchronously and are announced on the event bus, as
 * UPDATE_SKU_LIST with the new list or as UPDATE_PURCHASE after the stored flag changes.
 */
package com.hd.chessclock.utils;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.hd.chessclock.MyApplication;
import com.hd.chessclock.data.IDataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionManager implements PurchasesUpdatedListener {
    /**
     * The product ids that querySkuDetails asks for, all of them as subscriptions.
     */
    private static final List<String> SKUS = Arrays.asList("sub_monthly", "sub_3_months", "sub_6_months", "sub_yearly");

    private static SubscriptionManager instance;

    @Inject
    IDataManager dataManager;
    private final MyApplication application;
    private BillingClient billingClient;
    private ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();

    /**
     * Injection runs in the constructor, so dataManager is set before any billing callback can
     * read it.
     */
    private SubscriptionManager() {
        application = MyApplication.getInstance();
        application.getAppComponent().inject(this);
    }

    // A new application (each Robolectric test makes one) gets a manager of its own.
    public static SubscriptionManager getInstance() {
        // Comparing the application as well as checking for null means a new application instance
        // also gets a new manager.
        if (instance == null || instance.application != MyApplication.getInstance()) {
            instance = new SubscriptionManager();
        }
        return instance;
    }

    public void initBillingClient(Activity activity) {
        whenConnected(this::checkPurchases);
    }

    /**
     * Returns the current list at once. When the list is empty it also starts a query, so the
     * caller gets the empty list and the filled one arrives later through UPDATE_SKU_LIST.
     */
    public ArrayList<SkuDetails> getSkuDetailsList() {
        if (skuDetailsList.isEmpty()) {
            whenConnected(this::querySkuDetails);
        }
        return skuDetailsList;
    }

    public void subcription(Activity activity, SkuDetails skuDetails) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        whenConnected(() -> billingClient.launchBillingFlow(activity, params));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only a successful update with at least one purchase changes anything; a cancel or an
        // error leaves the stored flag as it was, so the loss of a subscription is seen only
        // through checkPurchases.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            updatePurchased(true);
        }
    }

    /**
     * A client that is not ready is replaced by a new one. When setup returns anything but OK, the
     * request never runs and is not retried.
     */
    private void whenConnected(Runnable request) {
        if (billingClient != null && billingClient.isReady()) {
            request.run();
            return;
        }
        billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    request.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(SKUS).setType(BillingClient.SkuType.SUBS).build();
        billingClient.querySkuDetailsAsync(params, (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // The list is replaced rather than appended to, so repeated queries do not
                // duplicate products.
                skuDetailsList = new ArrayList<>(list);
                EventBus.getDefault().post(new MessageEvent(EventBusAction.UPDATE_SKU_LIST, skuDetailsList));
            }
        });
    }

    private void checkPurchases() {
        // Answers synchronously, and any subscription in the returned list counts as purchased.
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            updatePurchased(!result.getPurchasesList().isEmpty());
        }
    }

    private void updatePurchased(boolean purchased) {
        // Saves and posts only on a change, so repeated checks with the same result send no
        // events.
        if (purchased != dataManager.isPurchased()) {
            dataManager.savePurchased(purchased);
            EventBus.getDefault().post(new MessageEvent(EventBusAction.UPDATE_PURCHASE, null));
        }
    }
}
