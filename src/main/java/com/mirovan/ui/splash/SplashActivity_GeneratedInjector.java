/*
 * Gives a component one method that fills the injected fields of a SplashActivity.
 */
package com.mirovan.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
