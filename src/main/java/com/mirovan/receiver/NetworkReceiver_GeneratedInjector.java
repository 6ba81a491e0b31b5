/*
 * Declares the hook the component uses to inject a NetworkReceiver's fields.
 */
package com.mirovan.receiver;

public interface NetworkReceiver_GeneratedInjector {
  void injectNetworkReceiver(NetworkReceiver networkReceiver);
}
