package com.mirovan.datasource.local.persistence.datastores.proto;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new data store on every get call; it takes only the application, so nothing tied to an
 * activity is held.
 */
public final class ImageSizeItemDataStoreImpI_Factory implements Factory<ImageSizeItemDataStoreImpI> {
  private final Provider<Application> applicationProvider;

  public ImageSizeItemDataStoreImpI_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageSizeItemDataStoreImpI get() {
    return newInstance(applicationProvider.get());
  }

  public static ImageSizeItemDataStoreImpI_Factory create(
      Provider<Application> applicationProvider) {
    return new ImageSizeItemDataStoreImpI_Factory(applicationProvider);
  }

  /**
   * Static entry so callers can build the store from an application they already have.
   */
  public static ImageSizeItemDataStoreImpI newInstance(Application application) {
    return new ImageSizeItemDataStoreImpI(application);
  }
}
