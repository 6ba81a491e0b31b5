/*
 * Builds UploadImagesWorker objects by combining five dependencies taken from injected Providers
 * with the application Context and WorkerParameters that the caller passes for each worker. The
 * constructor or create only stores the providers. get asks each provider for a value at call time
 * and hands all seven values to newInstance, which calls the worker constructor. The factory keeps
 * no state beyond the five final provider references, so one instance can build many workers.
 */
package com.mirovan.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.mirovan.domain.repository.AuthRepository;
import com.mirovan.domain.repository.settings.ImageRepository;
import com.mirovan.domain.repository.settings.NetworkRepository;
import com.mirovan.domain.usecase.UploadImageUseCase;
import com.mirovan.hilt.dispatcher.DispatchersProvider;

import javax.inject.Provider;

public final class UploadImagesWorker_Factory {
  /**
   * Each provider is queried again on every call to get; whether that yields a fresh object
   * depends on how its binding is scoped.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UploadImagesWorker_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Context and WorkerParameters are not stored in the factory but passed on each call, because
   * WorkManager supplies them per worker run.
   */
  public UploadImagesWorker get(Context appContext, WorkerParameters workParams) {
    return newInstance(authRepositoryProvider.get(), imageRepositoryProvider.get(), networkRepositoryProvider.get(), uploadImageUseCaseProvider.get(), dispatchersProvider.get(), appContext, workParams);
  }

  public static UploadImagesWorker_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UploadImagesWorker_Factory(authRepositoryProvider, imageRepositoryProvider, networkRepositoryProvider, uploadImageUseCaseProvider, dispatchersProvider);
  }

  /**
   * The argument order must match the UploadImagesWorker constructor exactly, and get relies on
   * this method, so direct callers and the factory build the worker the same way.
   */
  public static UploadImagesWorker newInstance(AuthRepository authRepository,
      ImageRepository imageRepository, NetworkRepository networkRepository,
      UploadImageUseCase uploadImageUseCase, DispatchersProvider dispatchersProvider,
      Context appContext, WorkerParameters workParams) {
    return new UploadImagesWorker(authRepository, imageRepository, networkRepository, uploadImageUseCase, dispatchersProvider, appContext, workParams);
  }
}
