/*
 * Supplies the AuthApi client to the Dagger graph: get takes a Retrofit from its provider and
 * hands it to NetworkModule's providesApiClient.
 */
package com.mirovan.hilt;

import com.mirovan.domain.repository.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesApiClientFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return providesApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesApiClientFactory(retrofitProvider);
  }

  public static AuthApi providesApiClient(Retrofit retrofit) {
    // A null from the module method is rejected here with a NullPointerException rather than
    // injected into dependents.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesApiClient(retrofit));
  }
}
