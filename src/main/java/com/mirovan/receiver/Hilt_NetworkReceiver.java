/*
 * Injects NetworkReceiver's fields the first time any broadcast reaches it, using the component
 * looked up from that broadcast's context.
 */
package com.mirovan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects NetworkReceiver on its first broadcast, from the subclass's super.onReceive.
 */
public abstract class Hilt_NetworkReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // The volatile flag skips the lock once injection is done. The second check inside the lock
    // stops two threads that both passed the first check from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NetworkReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNetworkReceiver(UnsafeCasts.<NetworkReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
