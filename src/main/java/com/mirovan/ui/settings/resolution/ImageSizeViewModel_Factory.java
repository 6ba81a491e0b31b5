/*
 * Produces ImageSizeViewModel objects from two providers, one for the Application and one for the
 * ImageRepository. Callers build the factory through create. Each get() pulls one value from each
 * provider and hands them to newInstance, which always constructs a new view model rather than
 * reusing one.
 */
package com.mirovan.ui.settings.resolution;

import android.app.Application;

import com.mirovan.domain.repository.settings.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageSizeViewModel_Factory implements Factory<ImageSizeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public ImageSizeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public ImageSizeViewModel get() {
    // The Application is taken first and the repository second, the same order as the
    // constructor's parameters.
    return newInstance(applicationProvider.get(), imageRepositoryProvider.get());
  }

  public static ImageSizeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new ImageSizeViewModel_Factory(applicationProvider, imageRepositoryProvider);
  }

  /**
   * Static entry point that needs no factory object, for callers that already hold both
   * dependencies.
   */
  public static ImageSizeViewModel newInstance(Application application,
      ImageRepository imageRepository) {
    return new ImageSizeViewModel(application, imageRepository);
  }
}
