/*
 * Builds a SplashRepository from a DispatchersProvider and UserPreferences, with no Application
 * dependency. Each get resolves both providers and constructs a fresh repository via newInstance.
 */
package com.mirovan.domain.repository;

import com.mirovan.datasource.local.preference.UserPreferences;
import com.mirovan.hilt.dispatcher.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public SplashRepository_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SplashRepository get() {
    // Dispatchers are resolved before preferences, matching the constructor's parameter order.
    return newInstance(dispatchersProvider.get(), userPreferencesProvider.get());
  }

  public static SplashRepository_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Holding providers rather than values defers creating UserPreferences until a
    // SplashRepository is first needed.
    return new SplashRepository_Factory(dispatchersProvider, userPreferencesProvider);
  }

  public static SplashRepository newInstance(DispatchersProvider dispatchersProvider,
      UserPreferences userPreferences) {
    // Nulls from either provider reach the constructor unchecked.
    return new SplashRepository(dispatchersProvider, userPreferences);
  }
}
