/*
 * Supplies CameraViewModel instances to Dagger. On every call, get queries each of the four stored
 * Providers and passes the application and the image, location and app-version repositories to
 * newInstance, which calls the CameraViewModel constructor in that order. create and the public
 * constructor both only store the providers.
 */
package com.mirovan.ui.camera;

import android.app.Application;

import com.mirovan.domain.repository.AppVersionRepository;
import com.mirovan.domain.repository.LocationRepository;
import com.mirovan.domain.repository.settings.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  /**
   * This provider yields the Application, which newInstance passes as the view model's context
   * argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  public CameraViewModel_Factory(Provider<Application> contextProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
  }

  /**
   * Each call resolves every provider again and returns a new view model; no instance is kept.
   */
  @Override
  public CameraViewModel get() {
    return newInstance(contextProvider.get(), imageRepositoryProvider.get(), locationRepositoryProvider.get(), appVersionRepositoryProvider.get());
  }

  public static CameraViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider) {
    return new CameraViewModel_Factory(contextProvider, imageRepositoryProvider, locationRepositoryProvider, appVersionRepositoryProvider);
  }

  /**
   * The argument order mirrors the CameraViewModel constructor, and get depends on it, so both
   * must change together.
   */
  public static CameraViewModel newInstance(Application context, ImageRepository imageRepository,
      LocationRepository locationRepository, AppVersionRepository appVersionRepository) {
    return new CameraViewModel(context, imageRepository, locationRepository, appVersionRepository);
  }
}
