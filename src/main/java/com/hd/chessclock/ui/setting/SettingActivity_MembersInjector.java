/*
 * Assigns the given data manager directly to the setting activity's package-visible field,
 * unchecked.
 */
package com.hd.chessclock.ui.setting;

import com.hd.chessclock.data.IDataManager;

public final class SettingActivity_MembersInjector {
    public static void injectDataManager(SettingActivity instance, IDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
