/*
 * Stand-in for Google Play Billing's Purchase: a subscription the store holds, by product id.
 */
package com.android.billingclient.api;

import java.util.List;

public class Purchase {

    final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    /**
     * The answer of BillingClient.queryPurchases.
     */
    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchases;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            this.billingResult = billingResult;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return billingResult.getResponseCode();
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
