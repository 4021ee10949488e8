/*
 * Sets the data manager straight into the manager's field, so that field must stay visible to this
 * package and cannot be private.
 */
package com.hd.chessclock.utils;

import com.hd.chessclock.data.IDataManager;

public final class SubscriptionManager_MembersInjector {
    public static void injectDataManager(SubscriptionManager instance, IDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
