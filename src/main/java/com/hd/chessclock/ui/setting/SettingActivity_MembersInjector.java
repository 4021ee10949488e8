package com.hd.chessclock.ui.setting;

import com.hd.chessclock.data.IDataManager;

/**
 * Sets SettingActivity's injected field, which is why it is not private.
 */
public final class SettingActivity_MembersInjector {

    public static void injectDataManager(SettingActivity instance, IDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
