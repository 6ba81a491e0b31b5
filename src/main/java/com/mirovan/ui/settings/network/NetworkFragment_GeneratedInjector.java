/*
 * Gives a component one method that fills the injected fields of a NetworkFragment.
 */
package com.mirovan.ui.settings.network;

public interface NetworkFragment_GeneratedInjector {
  void injectNetworkFragment(NetworkFragment networkFragment);
}
