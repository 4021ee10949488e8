/*
 * Fills MainActivity's injected presenter and dataManager fields from two providers. injectMembers
 * takes one instance from each provider per call and assigns it directly to the activity's
 * package-visible fields, which is why those fields are not private. The static create method
 * builds an injector from the providers, and the static helpers set a single field each.
 */
package com.hd.chessclock.ui.main;

import com.hd.chessclock.data.IDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;
    private final Provider<IDataManager> dataManagerProvider;

    public MainActivity_MembersInjector(
            Provider<MainPresenter> presenterProvider,
            Provider<IDataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<MainPresenter> presenterProvider,
            Provider<IDataManager> dataManagerProvider) {
        return new MainActivity_MembersInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The presenter is assigned first, then the data manager; initialize uses both only after
        // this injection has run.
        injectPresenter(instance, presenterProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDataManager(MainActivity instance, IDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
