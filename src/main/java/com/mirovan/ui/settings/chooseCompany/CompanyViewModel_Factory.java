/*
 * Builds CompanyViewModel instances for the dependency graph. It holds one provider per
 * constructor argument: the application, the company repository and the dispatchers provider. Each
 * get() pulls from all three and hands the values to newInstance.
 */
package com.mirovan.ui.settings.chooseCompany;

import android.app.Application;

import com.mirovan.domain.repository.settings.CompanyRepository;
import com.mirovan.hilt.dispatcher.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyViewModel_Factory implements Factory<CompanyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CompanyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CompanyViewModel get() {
    // Providers are read in constructor order on every call and nothing is cached, so each call
    // yields a new view model.
    return newInstance(applicationProvider.get(), companyRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static CompanyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CompanyViewModel_Factory(applicationProvider, companyRepositoryProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already have the dependencies build the view model directly; argument order
   * must match the CompanyViewModel constructor.
   */
  public static CompanyViewModel newInstance(Application application,
      CompanyRepository companyRepository, DispatchersProvider dispatchersProvider) {
    return new CompanyViewModel(application, companyRepository, dispatchersProvider);
  }
}
