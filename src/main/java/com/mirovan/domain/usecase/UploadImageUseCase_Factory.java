/*
 * Creates UploadImageUseCase objects for the Dagger graph from three providers: a
 * DispatchersProvider, an ImageRepository and a NetworkRepository. The graph obtains the factory
 * through create, then calls get, which asks each provider for a value at that moment and passes
 * the three to newInstance. Each get call builds a new use case, and newInstance also lets callers
 * build one from values they already hold.
 */
package com.mirovan.domain.usecase;

import com.mirovan.domain.repository.settings.ImageRepository;
import com.mirovan.domain.repository.settings.NetworkRepository;
import com.mirovan.hilt.dispatcher.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageUseCase_Factory implements Factory<UploadImageUseCase> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public UploadImageUseCase_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public UploadImageUseCase get() {
    // The providers are asked only here, not in the constructor, so the dependencies are resolved
    // only when a use case is requested.
    return newInstance(dispatchersProvider.get(), imageRepositoryProvider.get(), networkRepositoryProvider.get());
  }

  public static UploadImageUseCase_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new UploadImageUseCase_Factory(dispatchersProvider, imageRepositoryProvider, networkRepositoryProvider);
  }

  public static UploadImageUseCase newInstance(DispatchersProvider dispatchersProvider,
      ImageRepository imageRepository, NetworkRepository networkRepository) {
    return new UploadImageUseCase(dispatchersProvider, imageRepository, networkRepository);
  }
}
