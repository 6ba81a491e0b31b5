/*
 * Supplies the AppVersionApi client to the Dagger graph by passing a Retrofit from its provider to
 * NetworkModule's providesAppVersionClient. The static method lets a caller that already holds a
 * Retrofit skip the provider.
 */
package com.mirovan.hilt;

import com.mirovan.domain.repository.AppVersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAppVersionClientFactory implements Factory<AppVersionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAppVersionClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppVersionApi get() {
    return providesAppVersionClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesAppVersionClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAppVersionClientFactory(retrofitProvider);
  }

  public static AppVersionApi providesAppVersionClient(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesAppVersionClient(retrofit));
  }
}
