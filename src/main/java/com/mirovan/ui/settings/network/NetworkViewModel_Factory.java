/*
 * Builds NetworkViewModel objects from an Application provider and a NetworkRepository provider.
 * create stores both providers once. Each later get() asks both providers for a value and passes
 * the pair to newInstance, which calls the constructor, so every get() returns a new view model.
 */
package com.mirovan.ui.settings.network;

import android.app.Application;

import com.mirovan.domain.repository.settings.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkViewModel_Factory implements Factory<NetworkViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public NetworkViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public NetworkViewModel get() {
    // Java evaluates arguments left to right, so the Application is fetched before the repository,
    // matching the constructor's parameter order.
    return newInstance(applicationProvider.get(), networkRepositoryProvider.get());
  }

  public static NetworkViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new NetworkViewModel_Factory(applicationProvider, networkRepositoryProvider);
  }

  /**
   * Being static, this lets code that already holds both dependencies build the view model without
   * a factory.
   */
  public static NetworkViewModel newInstance(Application application,
      NetworkRepository networkRepository) {
    return new NetworkViewModel(application, networkRepository);
  }
}
