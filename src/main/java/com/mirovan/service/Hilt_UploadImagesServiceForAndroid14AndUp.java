/*
 * Fills UploadImagesServiceForAndroid14AndUp's injected fields at the start of onCreate, then lets
 * JobService continue. The service component manager is created on the first componentManager()
 * call and kept for the service's lifetime.
 */
package com.mirovan.service;

import android.app.job.JobService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects UploadImagesServiceForAndroid14AndUp before the job service lifecycle runs.
 */
public abstract class Hilt_UploadImagesServiceForAndroid14AndUp extends JobService implements GeneratedComponentManagerHolder {
  private ServiceComponentManager componentManager;

  private boolean injected = false;

  Hilt_UploadImagesServiceForAndroid14AndUp() {
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ServiceComponentManager(this);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Marking injection as done before calling the injector means any later inject() call,
      // including one made during injection, returns at once. No lock is taken.
      injected = true;
      ((UploadImagesServiceForAndroid14AndUp_GeneratedInjector) generatedComponent()).injectUploadImagesServiceForAndroid14AndUp(UnsafeCasts.<UploadImagesServiceForAndroid14AndUp>unsafeCast(this));
    }
  }
}
