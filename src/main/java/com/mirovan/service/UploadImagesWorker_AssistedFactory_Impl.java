/*
 * Implements the UploadImagesWorker assisted factory by delegating to UploadImagesWorker_Factory's
 * get with the same Context and WorkerParameters.
 */
package com.mirovan.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import dagger.internal.Provider;

public final class UploadImagesWorker_AssistedFactory_Impl implements UploadImagesWorker_AssistedFactory {
  private final UploadImagesWorker_Factory delegateFactory;

  UploadImagesWorker_AssistedFactory_Impl(UploadImagesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadImagesWorker create(Context appContext, WorkerParameters workParams) {
    return delegateFactory.get(appContext, workParams);
  }

  public static Provider<UploadImagesWorker_AssistedFactory> createFactoryProvider(
      UploadImagesWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single object, so the returned provider gives back the same
    // forwarding factory each time.
    return InstanceFactory.create(new UploadImagesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
