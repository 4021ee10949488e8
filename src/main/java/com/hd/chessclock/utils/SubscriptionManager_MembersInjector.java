package com.hd.chessclock.utils;

import com.hd.chessclock.data.IDataManager;

/**
 * Sets SubscriptionManager's injected field, which is why it is not private.
 */
public final class SubscriptionManager_MembersInjector {

    public static void injectDataManager(SubscriptionManager instance, IDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
