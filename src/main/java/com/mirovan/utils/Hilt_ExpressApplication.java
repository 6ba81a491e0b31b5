/*
 * Gives ExpressApplication its singleton Hilt component. The ApplicationComponentManager holds a
 * lambda that builds the component with an ApplicationContextModule bound to this application. The
 * component is built the first time generatedComponent asks for it. onCreate injects the
 * application before calling super.onCreate, so fields are ready once the subclass's own onCreate
 * returns from its super call.
 */
package com.mirovan.utils;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the singleton component on first use and injects ExpressApplication before its onCreate
 * body runs.
 */
public abstract class Hilt_ExpressApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Keeps injection to one run per application instance.
   */
  private boolean injected = false;

  /**
   * A lambda rather than a built component, so the component is only built on first request, when
   * the application context exists.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerExpressApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ExpressApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes first, before Application.onCreate and anything that overrides it reads
    // injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((ExpressApplication_GeneratedInjector) generatedComponent()).injectExpressApplication(UnsafeCasts.<ExpressApplication>unsafeCast(this));
    }
  }
}
