/*
 * Injection runs at the start of onCreate, ahead of LifecycleService's own onCreate, so any setup
 * that follows can use the injected fields. componentManager() creates its manager on first use,
 * and generatedComponent() always goes through it.
 */
package com.mirovan.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Owns the service component and injects BaseUploadImagesService in onCreate; subclasses override
 * inject() to fill their own fields as well.
 */
public abstract class Hilt_BaseUploadImagesService extends LifecycleService implements GeneratedComponentManagerHolder {
  private ServiceComponentManager componentManager;

  private boolean injected = false;

  Hilt_BaseUploadImagesService() {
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
      // The flag is set before the injector call, so a nested inject() made while injection is
      // running does nothing. No lock is taken, so calls are expected on one thread.
      injected = true;
      ((BaseUploadImagesService_GeneratedInjector) generatedComponent()).injectBaseUploadImagesService(UnsafeCasts.<BaseUploadImagesService>unsafeCast(this));
    }
  }
}
