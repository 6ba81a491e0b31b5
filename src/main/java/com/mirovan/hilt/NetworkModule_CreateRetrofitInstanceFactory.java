/*
 * Supplies a Retrofit instance to the Dagger graph by passing UserPreferences from its provider to
 * NetworkModule's createRetrofitInstance. Each get call resolves the preferences again and calls
 * the module method again.
 */
package com.mirovan.hilt;

import com.mirovan.datasource.local.preference.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateRetrofitInstanceFactory implements Factory<Retrofit> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public NetworkModule_CreateRetrofitInstanceFactory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public Retrofit get() {
    return createRetrofitInstance(userPreferencesProvider.get());
  }

  public static NetworkModule_CreateRetrofitInstanceFactory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new NetworkModule_CreateRetrofitInstanceFactory(userPreferencesProvider);
  }

  public static Retrofit createRetrofitInstance(UserPreferences userPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofitInstance(userPreferences));
  }
}
