/*
 * Declares the entry point a Hilt component implements to inject a ChooseCompanyFragment.
 */
package com.mirovan.ui.auth;

public interface ChooseCompanyFragment_GeneratedInjector {
  void injectChooseCompanyFragment(ChooseCompanyFragment chooseCompanyFragment);
}
