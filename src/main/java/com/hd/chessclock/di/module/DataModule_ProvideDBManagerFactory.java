/*
 * Dagger Factory for IDatabaseManager: get takes a Context from its provider, hands it to the
 * module's provideDBManager, and throws if the result is null. Each call to get reaches the module
 * again, so single-instance behaviour has to come from scoping around this factory.
 */
package com.hd.chessclock.di.module;

import android.content.Context;
import com.hd.chessclock.data.db.IDatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDBManagerFactory implements Factory<IDatabaseManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideDBManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDatabaseManager get() {
    return Preconditions.checkNotNull(module.provideDBManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideDBManagerFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideDBManagerFactory(module, contextProvider);
  }
}
