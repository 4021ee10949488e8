/*
 * Stand-in for Google Play Billing's SkuDetails: one product, read from its JSON in the store's
 * keys (productId, type, price, subscriptionPeriod).
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getPrice() {
        return json.optString("price");
    }

    /**
     * ISO 8601 period, e.g. P1M or P1Y.
     */
    public String getSubscriptionPeriod() {
        return json.optString("subscriptionPeriod");
    }
}
