/*
 * Dagger Factory for Retrofit: get calls the module's provideRetrofit with no inputs and throws if
 * it returns null; create wraps a module.
 */
package com.hd.chessclock.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final DataModule module;

  public DataModule_ProvideRetrofitFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideRetrofitFactory create(DataModule module) {
    return new DataModule_ProvideRetrofitFactory(module);
  }
}
