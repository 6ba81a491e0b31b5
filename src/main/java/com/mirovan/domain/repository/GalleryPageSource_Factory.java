/*
 * Builds a GalleryPageSource around the ImageLocalSource supplied by its provider. Each get
 * resolves that provider and constructs a new page source.
 */
package com.mirovan.domain.repository;

import com.mirovan.datasource.local.room.ImageLocalSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPageSource_Factory implements Factory<GalleryPageSource> {
  private final Provider<ImageLocalSource> imageLocalSourceProvider;

  public GalleryPageSource_Factory(Provider<ImageLocalSource> imageLocalSourceProvider) {
    this.imageLocalSourceProvider = imageLocalSourceProvider;
  }

  @Override
  public GalleryPageSource get() {
    // A fresh GalleryPageSource comes back on every call, even if the provider returns the same
    // ImageLocalSource.
    return newInstance(imageLocalSourceProvider.get());
  }

  public static GalleryPageSource_Factory create(
      Provider<ImageLocalSource> imageLocalSourceProvider) {
    // Only stores the provider; resolution waits until get.
    return new GalleryPageSource_Factory(imageLocalSourceProvider);
  }

  public static GalleryPageSource newInstance(ImageLocalSource imageLocalSource) {
    return new GalleryPageSource(imageLocalSource);
  }
}
