/*
 * Fills SplashActivity's dataManager and presenter fields from the providers it was built with.
 */
package com.hd.chessclock.ui.splash;

import com.hd.chessclock.data.IDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<IDataManager> dataManagerProvider;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<IDataManager> dataManagerProvider,
      Provider<SplashPresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<IDataManager> dataManagerProvider,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  /**
   * Each call takes a new value from each provider by get(), data manager first, then presenter.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The fields are package-private, so these static helpers in the same package can assign them
   * directly.
   */
  public static void injectDataManager(SplashActivity instance, IDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
