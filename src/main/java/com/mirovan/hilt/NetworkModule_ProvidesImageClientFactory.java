/*
 * Supplies the ImageApi client to the Dagger graph by passing a Retrofit from its provider to
 * NetworkModule's providesImageClient, resolving the Retrofit again on every get call.
 */
package com.mirovan.hilt;

import com.mirovan.datasource.remote.datasource.ImageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesImageClientFactory implements Factory<ImageApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesImageClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageApi get() {
    return providesImageClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesImageClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesImageClientFactory(retrofitProvider);
  }

  public static ImageApi providesImageClient(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException here, so an ImageApi dependency
    // is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesImageClient(retrofit));
  }
}
