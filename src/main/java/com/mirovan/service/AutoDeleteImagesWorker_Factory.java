/*
 * Builds AutoDeleteImagesWorker by combining two injected dependencies, an AutoDeleteRepository
 * and a DispatchersProvider, with a Context and WorkerParameters supplied at creation time. The
 * assisted factory implementation calls get with the runtime values. get then resolves both
 * providers and forwards all four values to newInstance.
 */
package com.mirovan.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.mirovan.domain.repository.settings.AutoDeleteRepository;
import com.mirovan.hilt.dispatcher.DispatchersProvider;

import javax.inject.Provider;

/**
 * This class does not implement Factory, because get needs two runtime arguments that a plain
 * no-argument get could not accept.
 */
public final class AutoDeleteImagesWorker_Factory {
  private final Provider<AutoDeleteRepository> autoDeleteRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AutoDeleteImagesWorker_Factory(Provider<AutoDeleteRepository> autoDeleteRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.autoDeleteRepositoryProvider = autoDeleteRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public AutoDeleteImagesWorker get(Context appContext, WorkerParameters workParams) {
    return newInstance(autoDeleteRepositoryProvider.get(), dispatchersProvider.get(), appContext, workParams);
  }

  public static AutoDeleteImagesWorker_Factory create(
      Provider<AutoDeleteRepository> autoDeleteRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AutoDeleteImagesWorker_Factory(autoDeleteRepositoryProvider, dispatchersProvider);
  }

  public static AutoDeleteImagesWorker newInstance(
      AutoDeleteRepository autoDeleteRepository, DispatchersProvider dispatchersProvider,
      Context appContext, WorkerParameters workParams) {
    // The argument order follows the worker's constructor: repository, dispatchers, context,
    // parameters.
    return new AutoDeleteImagesWorker(autoDeleteRepository, dispatchersProvider, appContext, workParams);
  }
}
