/*
 * Injects an UploadImagesOfflineService on creation: onCreate calls inject before super.onCreate,
 * and inject asks the component held by this instance to fill its fields, at most once.
 */
package com.mirovan.service;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UploadImagesOfflineService extends BaseUploadImagesService {
  private boolean injected = false;

  Hilt_UploadImagesOfflineService() {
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
      // The flag is set before injecting, so later inject calls return without injecting again.
      injected = true;
      ((UploadImagesOfflineService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUploadImagesOfflineService(UnsafeCasts.<UploadImagesOfflineService>unsafeCast(this));
    }
  }
}
