/*
 * Stand-in for Google Play Billing's BillingClient: the store is not reached here. Its products
 * come from the catalogue file billing-catalogue.json on the classpath (stubs/resources); the
 * purchases it holds are kept in the app's own SharedPreferences file "billing_stand_in", so a new
 * install (and each Robolectric test) starts with none. Every answer is given at once on the
 * calling thread.
 *
 * Every billing flow is answered as not paid (USER_CANCELED), unless a test has called
 * BillingClient.completeNextFlowAsPurchased(): then the next flow completes as purchased (OK with
 * one Purchase), the store holds that purchase from then on, and the switch resets itself.
 * It is static: a test that sets it and starts no flow leaves it set for the next flow.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    private static final String CATALOGUE = "billing-catalogue.json";
    private static final String KEY_PURCHASED_SKUS = "purchased_skus";

    private static boolean nextFlowPurchased;

    private final SharedPreferences store;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.store = context.getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE);
        this.listener = listener;
    }

    /**
     * For tests only: the next billing flow completes as purchased instead of cancelled.
     */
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
     * Answers the catalogue's products whose id is asked for and whose type matches, in catalogue
     * order; an unreadable catalogue answers ERROR.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        try {
            JSONArray products = readCatalogue().getJSONArray("products");
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (params.skus.contains(product.getString("productId"))
                        && params.type.equals(product.getString("type"))) {
                    found.add(new SkuDetails(product.toString()));
                }
            }
        } catch (IOException | JSONException e) {
            responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.ERROR), null);
            return;
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    /**
     * The flow "opens" and is answered at once through the PurchasesUpdatedListener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (nextFlowPurchased) {
            nextFlowPurchased = false;
            String sku = params.skuDetails.getSku();
            Set<String> skus = new HashSet<>(store.getStringSet(KEY_PURCHASED_SKUS, new HashSet<>()));
            skus.add(sku);
            store.edit().putStringSet(KEY_PURCHASED_SKUS, skus).apply();
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(new Purchase(sku));
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
        } else {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * The purchases the store holds; only subscriptions are ever sold here.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        if (SkuType.SUBS.equals(skuType)) {
            for (String sku : store.getStringSet(KEY_PURCHASED_SKUS, new HashSet<>())) {
                purchases.add(new Purchase(sku));
            }
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), purchases);
    }

    private static JSONObject readCatalogue() throws IOException, JSONException {
        try (InputStream in = BillingClient.class.getClassLoader().getResourceAsStream(CATALOGUE)) {
            if (in == null) throw new IOException(CATALOGUE + " is not on the classpath");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Required by the real library; purchases here are never pending, so nothing changes.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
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
