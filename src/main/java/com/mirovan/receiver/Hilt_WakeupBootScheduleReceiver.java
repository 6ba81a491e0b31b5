/*
 * Fills WakeupBootScheduleReceiver's fields on its first onReceive, taking the component from that
 * broadcast's Context. Later broadcasts skip injection.
 */
package com.mirovan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects WakeupBootScheduleReceiver on its first broadcast, from the subclass's super.onReceive.
 */
public abstract class Hilt_WakeupBootScheduleReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((WakeupBootScheduleReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWakeupBootScheduleReceiver(UnsafeCasts.<WakeupBootScheduleReceiver>unsafeCast(this));
          // The flag is set only after the injector returns, so a throw during injection leaves it
          // false and the next broadcast retries. Because the flag is volatile, other threads then
          // see true without taking the lock.
          injected = true;
        }
      }
    }
  }
}
