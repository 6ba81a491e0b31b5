/*
 * Creates an ImageRemoteSource around the ImageApi returned by its provider, building a new source
 * on every get.
 */
package com.mirovan.datasource.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRemoteSource_Factory implements Factory<ImageRemoteSource> {
  private final Provider<ImageApi> imageApiProvider;

  public ImageRemoteSource_Factory(Provider<ImageApi> imageApiProvider) {
    this.imageApiProvider = imageApiProvider;
  }

  @Override
  public ImageRemoteSource get() {
    // The ImageApi is resolved lazily, only when a remote source is requested.
    return newInstance(imageApiProvider.get());
  }

  public static ImageRemoteSource_Factory create(Provider<ImageApi> imageApiProvider) {
    return new ImageRemoteSource_Factory(imageApiProvider);
  }

  public static ImageRemoteSource newInstance(ImageApi imageApi) {
    // Usable without a provider when an ImageApi is already available.
    return new ImageRemoteSource(imageApi);
  }
}
