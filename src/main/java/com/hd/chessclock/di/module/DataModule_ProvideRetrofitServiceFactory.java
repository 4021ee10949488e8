/*
 * Dagger Factory for RetrofitService: get obtains a Retrofit from its provider and passes it to
 * the module's provideRetrofitService, which builds the service from the annotated interface; a
 * null result throws. The factory keeps only the module and provider, never a built service.
 */
package com.hd.chessclock.di.module;

import com.hd.chessclock.data.network.RetrofitService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideRetrofitServiceFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    return Preconditions.checkNotNull(module.provideRetrofitService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideRetrofitServiceFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideRetrofitServiceFactory(module, retrofitProvider);
  }
}
