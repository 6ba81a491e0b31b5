/*
 * Entry point a component implements to inject an AutoDeleteFragment.
 */
package com.mirovan.ui.settings.autoDelete;

public interface AutoDeleteFragment_GeneratedInjector {
  void injectAutoDeleteFragment(AutoDeleteFragment autoDeleteFragment);
}
