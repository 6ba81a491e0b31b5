/*
 * Creates SplashViewModel objects from an Application provider and a SplashRepository provider
 * held by the factory. create wraps the two providers. Each get() draws a value from each and
 * builds a new SplashViewModel through newInstance, so no instance is cached here.
 */
package com.mirovan.ui.splash;

import android.app.Application;

import com.mirovan.domain.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SplashRepository> splashRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments are evaluated left to right: the Application first, then the repository, in
    // constructor order.
    return newInstance(applicationProvider.get(), splashRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashViewModel_Factory(applicationProvider, splashRepositoryProvider);
  }

  /**
   * Static so the view model can be built directly from dependencies already in hand.
   */
  public static SplashViewModel newInstance(Application application,
      SplashRepository splashRepository) {
    return new SplashViewModel(application, splashRepository);
  }
}
