/*
 * Implements the AutoDeleteImagesWorker assisted factory by forwarding the runtime Context and
 * WorkerParameters to AutoDeleteImagesWorker_Factory, which adds the injected dependencies.
 */
package com.mirovan.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import dagger.internal.Provider;

public final class AutoDeleteImagesWorker_AssistedFactory_Impl implements AutoDeleteImagesWorker_AssistedFactory {
  private final AutoDeleteImagesWorker_Factory delegateFactory;

  AutoDeleteImagesWorker_AssistedFactory_Impl(AutoDeleteImagesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoDeleteImagesWorker create(Context appContext, WorkerParameters workParams) {
    return delegateFactory.get(appContext, workParams);
  }

  public static Provider<AutoDeleteImagesWorker_AssistedFactory> createFactoryProvider(
      AutoDeleteImagesWorker_Factory delegateFactory) {
    // InstanceFactory wraps this one object, so every lookup through the provider returns the same
    // stateless forwarding factory.
    return InstanceFactory.create(new AutoDeleteImagesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
