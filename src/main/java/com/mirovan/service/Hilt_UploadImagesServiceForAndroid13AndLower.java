/*
 * Injects an UploadImagesServiceForAndroid13AndLower when it is created: onCreate runs inject
 * ahead of super.onCreate.
 */
package com.mirovan.service;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UploadImagesServiceForAndroid13AndLower extends BaseUploadImagesService {
  private boolean injected = false;

  Hilt_UploadImagesServiceForAndroid13AndLower() {
  }

  @Override
  public void onCreate() {
    // Dependencies must be in place before the base service starts.
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The instance must be a GeneratedComponentManagerHolder whose component implements the
      // matching injector interface, or the casts throw ClassCastException. Setting the flag first
      // makes later calls do nothing.
      injected = true;
      ((UploadImagesServiceForAndroid13AndLower_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUploadImagesServiceForAndroid13AndLower(UnsafeCasts.<UploadImagesServiceForAndroid13AndLower>unsafeCast(this));
    }
  }
}
