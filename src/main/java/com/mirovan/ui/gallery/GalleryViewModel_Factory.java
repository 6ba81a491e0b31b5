/*
 * Supplies GalleryViewModel instances to Dagger. get resolves the Application and
 * GalleryRepository providers and passes both values to newInstance, which calls the
 * GalleryViewModel constructor in that order.
 */
package com.mirovan.ui.gallery;

import android.app.Application;

import com.mirovan.domain.repository.GalleryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  public GalleryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GalleryRepository> galleryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  /**
   * Both providers are queried on every call, so each call builds a separate view model.
   */
  @Override
  public GalleryViewModel get() {
    return newInstance(applicationProvider.get(), galleryRepositoryProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GalleryRepository> galleryRepositoryProvider) {
    return new GalleryViewModel_Factory(applicationProvider, galleryRepositoryProvider);
  }

  /**
   * The parameter order mirrors the GalleryViewModel constructor.
   */
  public static GalleryViewModel newInstance(Application application,
      GalleryRepository galleryRepository) {
    return new GalleryViewModel(application, galleryRepository);
  }
}
