/*
 * Adds the AutoDeleteImagesWorker assisted factory to a string-keyed map of worker factories.
 */
package com.mirovan.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AutoDeleteImagesWorker_HiltModule {
  /**
   * The key matches the worker's fully qualified class name and must change if the class is
   * renamed or moved.
   */
  @Binds
  @IntoMap
  @StringKey("com.mirovan.service.AutoDeleteImagesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      AutoDeleteImagesWorker_AssistedFactory factory);
}
