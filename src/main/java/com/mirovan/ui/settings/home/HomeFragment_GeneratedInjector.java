/*
 * Entry point a component implements to inject a given HomeFragment.
 */
package com.mirovan.ui.settings.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
