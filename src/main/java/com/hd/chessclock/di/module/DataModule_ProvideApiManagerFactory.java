/*
 * Dagger Factory for INetworkManager: get first pulls a RetrofitService from its provider, then
 * passes it to the module's provideApiManager and rejects a null result with NullPointerException.
 * Because it asks for the service on each call, the factory holds no instance of its own, and
 * reuse depends on how the service provider is scoped.
 */
package com.hd.chessclock.di.module;

import com.hd.chessclock.data.network.INetworkManager;
import com.hd.chessclock.data.network.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideApiManagerFactory implements Factory<INetworkManager> {
  private final DataModule module;

  private final Provider<RetrofitService> retrofitServiceProvider;

  public DataModule_ProvideApiManagerFactory(DataModule module, Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public INetworkManager get() {
    return Preconditions.checkNotNull(module.provideApiManager(retrofitServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideApiManagerFactory create(DataModule module, Provider<RetrofitService> retrofitServiceProvider) {
    return new DataModule_ProvideApiManagerFactory(module, retrofitServiceProvider);
  }
}
