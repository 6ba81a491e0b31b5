/*
 * Assembles an AuthRepository from four providers: the Application, an AuthApi, a
 * DispatchersProvider, and UserPreferences. get resolves every provider on each call. newInstance
 * then constructs a fresh repository, so separate get calls never share an instance through this
 * factory.
 */
package com.mirovan.domain.repository;

import android.app.Application;

import com.mirovan.datasource.local.preference.UserPreferences;
import com.mirovan.hilt.dispatcher.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public AuthRepository_Factory(Provider<Application> contextProvider,
      Provider<AuthApi> authApiProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.authApiProvider = authApiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AuthRepository get() {
    // The four providers are called left to right: context, API, dispatchers, then preferences.
    return newInstance(contextProvider.get(), authApiProvider.get(), dispatchersProvider.get(), userPreferencesProvider.get());
  }

  public static AuthRepository_Factory create(Provider<Application> contextProvider,
      Provider<AuthApi> authApiProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // create only stores the providers; no dependency is fetched until get runs.
    return new AuthRepository_Factory(contextProvider, authApiProvider, dispatchersProvider, userPreferencesProvider);
  }

  public static AuthRepository newInstance(Application context, AuthApi authApi,
      DispatchersProvider dispatchersProvider, UserPreferences userPreferences) {
    // The constructor takes the dispatchers before the preferences, matching the field order
    // above.
    return new AuthRepository(context, authApi, dispatchersProvider, userPreferences);
  }
}
