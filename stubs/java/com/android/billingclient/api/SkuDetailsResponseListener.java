// Stand-in for Play Billing's SkuDetailsResponseListener; the list is null if the query failed.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
