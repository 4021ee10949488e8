/*
 * Dagger Factory for IPreferenceManager: get takes a Context from its provider and calls the
 * module's provideSharedPreferencesManager, which also initialises the preferences library, then
 * throws if the result is null. Since get always reaches the module, that initialisation repeats
 * on every call unless a scope caches the result.
 */
package com.hd.chessclock.di.module;

import android.content.Context;
import com.hd.chessclock.data.prefs.IPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesManagerFactory implements Factory<IPreferenceManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferencesManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPreferenceManager get() {
    return Preconditions.checkNotNull(module.provideSharedPreferencesManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideSharedPreferencesManagerFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesManagerFactory(module, contextProvider);
  }
}
