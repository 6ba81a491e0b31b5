/*
 * Declares the entry point a Hilt component implements to inject a LoginActivity.
 */
package com.mirovan.ui.auth;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
