/*
 * Assigns the given data manager directly to the purchase activity's package-visible field,
 * unchecked.
 */
package com.hd.chessclock.ui.purchase;

import com.hd.chessclock.data.IDataManager;

public final class PurchaseActivity_MembersInjector {
    public static void injectDataManager(PurchaseActivity instance, IDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
