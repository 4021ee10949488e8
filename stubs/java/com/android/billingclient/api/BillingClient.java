// Stand-in for Play Billing's BillingClient: offers the plans of billing-catalogue.json and keeps
// what it sells in SharedPreferences "billing_stand_in". Every flow is answered as not paid unless
// a test called completeNextFlowAsPurchased(). Answers come at once on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

public class BillingClient {

    private static final String SOLD = "purchased_skus";

    private static boolean nextFlowPurchased;

    private final SharedPreferences store;
    private PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context) {
        store = context.getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE);
    }

    /** For tests: the next flow, in any client, completes as purchased instead of cancelled. */
    public static void completeNextFlowAsPurchased() {
        nextFlowPurchased = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Unlike Play Billing, which answers SERVICE_DISCONNECTED while the client is not ready, this
     * stub never checks ready before reading the catalogue.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("billing-catalogue.json")) {
            JSONArray products = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (params.skus.contains(product.getString("productId"))
                        && params.type.equals(product.getString("type"))) {
                    found.add(new SkuDetails(product));
                }
            }
        } catch (Exception e) {
            responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.ERROR), null);
            return;
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (nextFlowPurchased) {
            nextFlowPurchased = false;
            Set<String> skus = new HashSet<>(store.getStringSet(SOLD, new HashSet<>()));
            skus.add(params.skuDetails.getSku());
            store.edit().putStringSet(SOLD, skus).apply();
            // Each Purchase here and in queryPurchases holds no data, unlike Play Billing's, which
            // carries its SKU, token and state.
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                    Collections.singletonList(new Purchase()));
        } else {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        if (SkuType.SUBS.equals(skuType)) {
            for (String sku : store.getStringSet(SOLD, new HashSet<>())) {
                purchases.add(new Purchase());
            }
        }
        return new Purchase.PurchasesResult(BillingResponseCode.OK, purchases);
    }

    public static final class Builder {
        private final BillingClient client;

        private Builder(Context context) {
            client = new BillingClient(context);
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            client.listener = listener;
            return this;
        }

        /**
         * Ignored here; Play Billing's build() throws unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return client;
        }
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
    }
}
