/*
 * Dagger Factory for IDataManager. It keeps the module and one provider each for the network,
 * preference and database managers, and create is a static shortcut for the constructor. The
 * factory stores no built instance, so every get builds a new DataManager unless a caching wrapper
 * sits around it.
 */
package com.hd.chessclock.di.module;

import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.IDatabaseManager;
import com.hd.chessclock.data.network.INetworkManager;
import com.hd.chessclock.data.prefs.IPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataManagerFactory implements Factory<IDataManager> {
  private final DataModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  private final Provider<IDatabaseManager> databaseManagerProvider;

  public DataModule_ProvideDataManagerFactory(DataModule module, Provider<INetworkManager> networkManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider, Provider<IDatabaseManager> databaseManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public IDataManager get() {
    // The three providers are called in argument order: network, then preferences, then database.
    // On a first call, the preference and database setup in DataModule therefore runs in that
    // order. A null from provideDataManager throws.
    return Preconditions.checkNotNull(module.provideDataManager(networkManagerProvider.get(), preferenceManagerProvider.get(), databaseManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideDataManagerFactory create(DataModule module, Provider<INetworkManager> networkManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider, Provider<IDatabaseManager> databaseManagerProvider) {
    return new DataModule_ProvideDataManagerFactory(module, networkManagerProvider, preferenceManagerProvider, databaseManagerProvider);
  }
}
