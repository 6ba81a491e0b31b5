/*
 * Entry point a component implements to inject a given CompanyFragment.
 */
package com.mirovan.ui.settings.chooseCompany;

public interface CompanyFragment_GeneratedInjector {
  void injectCompanyFragment(CompanyFragment companyFragment);
}
