/*
 * Declares the entry point a Hilt component implements to inject a LoginFragment.
 */
package com.mirovan.ui.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
