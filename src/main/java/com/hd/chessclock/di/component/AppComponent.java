/*
 * Dagger singleton component built from ApplicationModule and DataModule. Each inject method fills
 * the @Inject fields of one listed class, and that class must call it on itself, as
 * ListGameConfigActivity does in initialize. Providers marked @Singleton in those modules yield
 * one shared instance per component, so all screens see the same IDataManager.
 */
package com.hd.chessclock.di.component;

import com.hd.chessclock.MyApplication;
import com.hd.chessclock.di.module.ApplicationModule;
import com.hd.chessclock.di.module.DataModule;
import com.hd.chessclock.ui.list_game_config.ListGameConfigActivity;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.ui.purchase.PurchaseActivity;
import com.hd.chessclock.ui.setting.SettingActivity;
import com.hd.chessclock.ui.setting.SettingFragment;
import com.hd.chessclock.ui.splash.SplashActivity;
import com.hd.chessclock.utils.SubscriptionManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, DataModule.class})
public interface AppComponent {
    void inject(MainActivity activity);

    void inject(SettingActivity activity);

    void inject(ListGameConfigActivity activity);

    void inject(SettingFragment fragment);

    void inject(MyApplication myApplication);

    void inject(SubscriptionManager subscriptionManager);

    void inject(PurchaseActivity activity);

    void inject(SplashActivity activity);
}
