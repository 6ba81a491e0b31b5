/*
 * Supplies AuthViewModel instances to Dagger. get queries each of the four stored Providers and
 * passes the application and the auth, company and auto-delete repositories to newInstance, which
 * calls the AuthViewModel constructor in that order. create and the public constructor are
 * equivalent ways to build the factory from providers.
 */
package com.mirovan.ui.auth;

import android.app.Application;

import com.mirovan.domain.repository.AuthRepository;
import com.mirovan.domain.repository.settings.AutoDeleteRepository;
import com.mirovan.domain.repository.settings.CompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<AutoDeleteRepository> autoDeleteRepositoryProvider;

  public AuthViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<AutoDeleteRepository> autoDeleteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.autoDeleteRepositoryProvider = autoDeleteRepositoryProvider;
  }

  /**
   * Every call resolves all four providers again and builds a new AuthViewModel; nothing is cached
   * here.
   */
  @Override
  public AuthViewModel get() {
    return newInstance(applicationProvider.get(), authRepositoryProvider.get(), companyRepositoryProvider.get(), autoDeleteRepositoryProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<AutoDeleteRepository> autoDeleteRepositoryProvider) {
    return new AuthViewModel_Factory(applicationProvider, authRepositoryProvider, companyRepositoryProvider, autoDeleteRepositoryProvider);
  }

  /**
   * The parameter order mirrors the AuthViewModel constructor, so a change to that constructor
   * needs matching changes here and in get.
   */
  public static AuthViewModel newInstance(Application application, AuthRepository authRepository,
      CompanyRepository companyRepository, AutoDeleteRepository autoDeleteRepository) {
    return new AuthViewModel(application, authRepository, companyRepository, autoDeleteRepository);
  }
}
