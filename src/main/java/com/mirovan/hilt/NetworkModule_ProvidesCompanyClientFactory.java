/*
 * Supplies the CompanyApi client to the Dagger graph: get resolves a Retrofit from its provider on
 * each call and hands it to NetworkModule's providesCompanyClient.
 */
package com.mirovan.hilt;

import com.mirovan.domain.repository.settings.CompanyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesCompanyClientFactory implements Factory<CompanyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesCompanyClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyApi get() {
    return providesCompanyClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesCompanyClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesCompanyClientFactory(retrofitProvider);
  }

  public static CompanyApi providesCompanyClient(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null reach code that needs a CompanyApi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesCompanyClient(retrofit));
  }
}
