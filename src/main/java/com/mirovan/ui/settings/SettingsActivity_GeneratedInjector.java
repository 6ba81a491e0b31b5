/*
 * Entry point a component implements to inject a SettingsActivity.
 */
package com.mirovan.ui.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
