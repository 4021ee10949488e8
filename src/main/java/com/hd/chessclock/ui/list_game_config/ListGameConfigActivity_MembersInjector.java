/*
 * Assigns the given data manager and presenter directly to the activity's package-visible fields,
 * with no checks and no copying.
 */
package com.hd.chessclock.ui.list_game_config;

import com.hd.chessclock.data.IDataManager;

public final class ListGameConfigActivity_MembersInjector {
  public static void injectDataManager(ListGameConfigActivity instance, IDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPresenter(ListGameConfigActivity instance,
      ListGameConfigPresenter presenter) {
    instance.presenter = presenter;
  }
}
