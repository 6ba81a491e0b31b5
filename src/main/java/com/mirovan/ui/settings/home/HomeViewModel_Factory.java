/*
 * Builds HomeViewModel instances for the dependency graph. It stores one provider per constructor
 * argument, and each get() resolves both and passes them to newInstance.
 */
package com.mirovan.ui.settings.home;

import android.app.Application;

import com.mirovan.domain.repository.settings.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // No instance is kept, so each call constructs a new HomeViewModel from the current provider
    // values.
    return newInstance(applicationProvider.get(), homeRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeViewModel_Factory(applicationProvider, homeRepositoryProvider);
  }

  /**
   * Argument order mirrors the HomeViewModel constructor: application first, repository second.
   */
  public static HomeViewModel newInstance(Application application,
      HomeRepository homeRepository) {
    return new HomeViewModel(application, homeRepository);
  }
}
