package com.mirovan.domain.repository;

import android.app.Application;

import com.mirovan.datasource.local.room.ImageLocalSource;
import com.mirovan.hilt.dispatcher.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a GalleryRepository built from the Application, an ImageLocalSource, and a
 * DispatchersProvider. get pulls all three from their providers on each call. It then passes them
 * to newInstance, which constructs a new repository every time. The ImageLocalSource provider is
 * the same kind that GalleryPageSource_Factory uses, so the repository and the page source can
 * share one local source if that provider is scoped.
 */
public final class GalleryRepository_Factory implements Factory<GalleryRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<ImageLocalSource> imageLocalSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public GalleryRepository_Factory(Provider<Application> contextProvider,
      Provider<ImageLocalSource> imageLocalSourceProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.imageLocalSourceProvider = imageLocalSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GalleryRepository get() {
    // Provider calls run in argument order: context, local source, dispatchers.
    return newInstance(contextProvider.get(), imageLocalSourceProvider.get(), dispatchersProvider.get());
  }

  public static GalleryRepository_Factory create(Provider<Application> contextProvider,
      Provider<ImageLocalSource> imageLocalSourceProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new GalleryRepository_Factory(contextProvider, imageLocalSourceProvider, dispatchersProvider);
  }

  public static GalleryRepository newInstance(Application context,
      ImageLocalSource imageLocalSource, DispatchersProvider dispatchersProvider) {
    // No null checks guard these arguments before construction.
    return new GalleryRepository(context, imageLocalSource, dispatchersProvider);
  }
}
