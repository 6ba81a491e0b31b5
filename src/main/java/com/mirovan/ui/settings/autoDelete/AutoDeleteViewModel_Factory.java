/*
 * Builds AutoDeleteViewModel instances for the dependency graph. The factory keeps one provider
 * per constructor argument, and each get() pulls fresh values from both and passes them to
 * newInstance.
 */
package com.mirovan.ui.settings.autoDelete;

import android.app.Application;

import com.mirovan.domain.repository.settings.AutoDeleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoDeleteViewModel_Factory implements Factory<AutoDeleteViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AutoDeleteRepository> autoDeleteRepositoryProvider;

  public AutoDeleteViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AutoDeleteRepository> autoDeleteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.autoDeleteRepositoryProvider = autoDeleteRepositoryProvider;
  }

  @Override
  public AutoDeleteViewModel get() {
    // Nothing is cached here, so every call constructs a new view model; any scoping comes from
    // whoever holds this factory.
    return newInstance(applicationProvider.get(), autoDeleteRepositoryProvider.get());
  }

  public static AutoDeleteViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AutoDeleteRepository> autoDeleteRepositoryProvider) {
    return new AutoDeleteViewModel_Factory(applicationProvider, autoDeleteRepositoryProvider);
  }

  /**
   * Argument order matches the AutoDeleteViewModel constructor: application first, then
   * repository.
   */
  public static AutoDeleteViewModel newInstance(Application application,
      AutoDeleteRepository autoDeleteRepository) {
    return new AutoDeleteViewModel(application, autoDeleteRepository);
  }
}
