package com.hd.chessclock.ui.setting;

import com.hd.chessclock.data.IDataManager;

/**
 * Sets SettingFragment's injected field, which is why it is not private.
 */
public final class SettingFragment_MembersInjector {

    public static void injectDataManager(SettingFragment instance, IDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
