/*
 * Creates an ImageLocalSource around the ImageDao pulled from its provider. Each get builds a new
 * source, and the DAO is resolved only at that moment.
 */
package com.mirovan.datasource.local.room;

import com.mirovan.datasource.local.room.daos.ImageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLocalSource_Factory implements Factory<ImageLocalSource> {
  private final Provider<ImageDao> imageDaoProvider;

  public ImageLocalSource_Factory(Provider<ImageDao> imageDaoProvider) {
    this.imageDaoProvider = imageDaoProvider;
  }

  @Override
  public ImageLocalSource get() {
    return newInstance(imageDaoProvider.get());
  }

  public static ImageLocalSource_Factory create(Provider<ImageDao> imageDaoProvider) {
    // Holds only the provider; nothing is resolved until get is called.
    return new ImageLocalSource_Factory(imageDaoProvider);
  }

  public static ImageLocalSource newInstance(ImageDao imageDao) {
    // Skips the provider entirely, so callers that already hold an ImageDao can use it directly.
    return new ImageLocalSource(imageDao);
  }
}
