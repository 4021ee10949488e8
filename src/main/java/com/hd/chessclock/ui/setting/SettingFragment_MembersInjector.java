/*
 * Sets the data manager straight into the fragment's field, so that field must stay visible to
 * this package and cannot be private.
 */
package com.hd.chessclock.ui.setting;

import com.hd.chessclock.data.IDataManager;

public final class SettingFragment_MembersInjector {
    public static void injectDataManager(SettingFragment instance, IDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
