/*
 * Builds an AppVersionRepository from three providers: the Application, an AppVersionApi, and a
 * DispatchersProvider. get resolves all three on each call and passes them to newInstance.
 * newInstance calls the constructor, so every get yields a separate repository object.
 */
package com.mirovan.domain.repository;

import android.app.Application;

import com.mirovan.hilt.dispatcher.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionRepository_Factory implements Factory<AppVersionRepository> {
  /**
   * Each provider field is read only inside get, so none of the dependencies are created while
   * this factory is being set up.
   */
  private final Provider<Application> contextProvider;

  private final Provider<AppVersionApi> appVersionApiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AppVersionRepository_Factory(Provider<Application> contextProvider,
      Provider<AppVersionApi> appVersionApiProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.appVersionApiProvider = appVersionApiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppVersionRepository get() {
    // Arguments are passed in constructor order: context, then API, then dispatchers; reordering
    // the provider calls would not change which argument each fills.
    return newInstance(contextProvider.get(), appVersionApiProvider.get(), dispatchersProvider.get());
  }

  public static AppVersionRepository_Factory create(
      Provider<Application> contextProvider, Provider<AppVersionApi> appVersionApiProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AppVersionRepository_Factory(contextProvider, appVersionApiProvider, dispatchersProvider);
  }

  public static AppVersionRepository newInstance(Application context,
      AppVersionApi appVersionApi, DispatchersProvider dispatchersProvider) {
    // No null checks are made, so a provider returning null passes that null to the repository
    // constructor.
    return new AppVersionRepository(context, appVersionApi, dispatchersProvider);
  }
}
