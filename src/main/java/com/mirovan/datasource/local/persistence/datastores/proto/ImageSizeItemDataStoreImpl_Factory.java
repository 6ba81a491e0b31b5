/*
 * Builds an ImageSizeItemDataStoreImpl from the Application that its provider returns. get
 * resolves the provider on each call and constructs a fresh store through newInstance. newInstance
 * can also be called directly with an Application already in hand.
 */
package com.mirovan.datasource.local.persistence.datastores.proto;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageSizeItemDataStoreImpl_Factory implements Factory<ImageSizeItemDataStoreImpl> {
  private final Provider<Application> applicationProvider;

  public ImageSizeItemDataStoreImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageSizeItemDataStoreImpl get() {
    // Unlike the module factories, the constructed store is returned with no null check.
    return newInstance(applicationProvider.get());
  }

  public static ImageSizeItemDataStoreImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new ImageSizeItemDataStoreImpl_Factory(applicationProvider);
  }

  public static ImageSizeItemDataStoreImpl newInstance(Application application) {
    return new ImageSizeItemDataStoreImpl(application);
  }
}
