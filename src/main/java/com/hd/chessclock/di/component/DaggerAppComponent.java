/*
 * Builds the app's object graph and fills the injectable fields of the screens and the
 * subscription helper. initialize wires each module factory into a provider, in an order where
 * every provider exists before another factory receives it. Each provider is wrapped in
 * DoubleCheck, so its object is created on the first get() and then reused for the life of this
 * component. Each inject method hands that class's members injector the shared data manager and,
 * where the screen has one, a newly made presenter. Instances come only from builder(), which
 * needs an ApplicationModule and makes a DataModule when none is given.
 */
package com.hd.chessclock.di.component;

import android.content.Context;

import com.hd.chessclock.MyApplication;
import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.IDatabaseManager;
import com.hd.chessclock.data.network.INetworkManager;
import com.hd.chessclock.data.network.RetrofitService;
import com.hd.chessclock.data.prefs.IPreferenceManager;
import com.hd.chessclock.di.module.ApplicationModule;
import com.hd.chessclock.di.module.ApplicationModule_ProvideAppContextFactory;
import com.hd.chessclock.di.module.DataModule;
import com.hd.chessclock.di.module.DataModule_ProvideApiManagerFactory;
import com.hd.chessclock.di.module.DataModule_ProvideDBManagerFactory;
import com.hd.chessclock.di.module.DataModule_ProvideDataManagerFactory;
import com.hd.chessclock.di.module.DataModule_ProvideRetrofitFactory;
import com.hd.chessclock.di.module.DataModule_ProvideRetrofitServiceFactory;
import com.hd.chessclock.di.module.DataModule_ProvideSharedPreferencesManagerFactory;
import com.hd.chessclock.ui.list_game_config.ListGameConfigActivity;
import com.hd.chessclock.ui.list_game_config.ListGameConfigActivity_MembersInjector;
import com.hd.chessclock.ui.list_game_config.ListGameConfigPresenter;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.ui.main.MainActivity_MembersInjector;
import com.hd.chessclock.ui.main.MainPresenter;
import com.hd.chessclock.ui.purchase.PurchaseActivity;
import com.hd.chessclock.ui.purchase.PurchaseActivity_MembersInjector;
import com.hd.chessclock.ui.setting.SettingActivity;
import com.hd.chessclock.ui.setting.SettingActivity_MembersInjector;
import com.hd.chessclock.ui.setting.SettingFragment;
import com.hd.chessclock.ui.setting.SettingFragment_MembersInjector;
import com.hd.chessclock.ui.splash.SplashActivity;
import com.hd.chessclock.ui.splash.SplashActivity_MembersInjector;
import com.hd.chessclock.ui.splash.SplashPresenter;
import com.hd.chessclock.utils.SubscriptionManager;
import com.hd.chessclock.utils.SubscriptionManager_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is wrapped in DoubleCheck, so it yields one shared instance per component.
   */
  private Provider<RetrofitService> provideRetrofitServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<INetworkManager> provideApiManagerProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<IPreferenceManager> provideSharedPreferencesManagerProvider;

  private Provider<IDatabaseManager> provideDBManagerProvider;

  private Provider<IDataManager> provideDataManagerProvider;

  /**
   * Private so that only Builder.build() creates the component, after it has checked the modules.
   */
  private DaggerAppComponent(ApplicationModule applicationModuleParam, DataModule dataModuleParam) {

    initialize(applicationModuleParam, dataModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the provider fields it depends on, so those fields
   * must already be assigned. Moving a line above its dependency would pass null into the factory.
   * Retrofit comes first, then the service built from it, then the API manager. The context feeds
   * the preferences and database managers, and the data manager comes last because it takes three
   * of the providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApplicationModule applicationModuleParam, final DataModule dataModuleParam) {
    this.provideRetrofitProvider =
        DoubleCheck.provider(DataModule_ProvideRetrofitFactory.create(dataModuleParam));
    this.provideRetrofitServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideRetrofitServiceFactory.create(
                dataModuleParam, provideRetrofitProvider));
    this.provideApiManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideApiManagerFactory.create(
                dataModuleParam, provideRetrofitServiceProvider));
    // This one context provider is shared by the preferences and database managers, so both
    // receive the same cached Context.
    this.provideAppContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppContextFactory.create(applicationModuleParam));
    this.provideSharedPreferencesManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideSharedPreferencesManagerFactory.create(
                dataModuleParam, provideAppContextProvider));
    this.provideDBManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideDBManagerFactory.create(dataModuleParam, provideAppContextProvider));
    // The data manager takes the network, preferences and database providers, so its first get()
    // also creates whichever of those do not exist yet.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideDataManagerFactory.create(
                dataModuleParam,
                provideApiManagerProvider,
                provideSharedPreferencesManagerProvider,
                provideDBManagerProvider));
  }

  /**
   * Presenters are not cached, so each call makes a new one. All of them still share the single
   * data manager from the provider.
   */
  private MainPresenter mainPresenter() {
    return new MainPresenter(provideDataManagerProvider.get());
  }

  private ListGameConfigPresenter listGameConfigPresenter() {
    return new ListGameConfigPresenter(provideDataManagerProvider.get());
  }

  private SplashPresenter splashPresenter() {
    return new SplashPresenter(provideDataManagerProvider.get());
  }

  /**
   * Each inject override only forwards to a private helper that sets the fields of the given
   * instance.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(ListGameConfigActivity activity) {
    injectListGameConfigActivity(activity);
  }

  @Override
  public void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  /**
   * MyApplication receives nothing, so this method does nothing.
   */
  @Override
  public void inject(MyApplication myApplication) {}

  @Override
  public void inject(SubscriptionManager subscriptionManager) {
    injectSubscriptionManager(subscriptionManager);
  }

  @Override
  public void inject(PurchaseActivity activity) {
    injectPurchaseActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * Sets the presenter and the data manager on the activity. Both reach the same cached data
   * manager, so the order of the two calls does not change what the activity gets.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
    MainActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Same steps as for the main screen, with the data manager set before a new
   * ListGameConfigPresenter.
   */
  private ListGameConfigActivity injectListGameConfigActivity(ListGameConfigActivity instance) {
    ListGameConfigActivity_MembersInjector.injectDataManager(
        instance, provideDataManagerProvider.get());
    ListGameConfigActivity_MembersInjector.injectPresenter(instance, listGameConfigPresenter());
    return instance;
  }

  private SettingFragment injectSettingFragment(SettingFragment instance) {
    SettingFragment_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * SubscriptionManager receives only the data manager and has no presenter.
   */
  private SubscriptionManager injectSubscriptionManager(SubscriptionManager instance) {
    SubscriptionManager_MembersInjector.injectDataManager(
        instance, provideDataManagerProvider.get());
    return instance;
  }

  private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
    PurchaseActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * The splash screen gets the shared data manager and a new SplashPresenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
    return instance;
  }

  /**
   * Collects the modules before the component exists. Each setter rejects a null module at once
   * through checkNotNull.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataModule dataModule;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Throws if applicationModule was never set, since the context provider is built from it.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // A missing DataModule is replaced by a default one, so setting it is optional.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(applicationModule, dataModule);
    }
  }
}
