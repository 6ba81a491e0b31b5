/*
 * Registers UploadImagesWorker_AssistedFactory in a Dagger map keyed by the worker's fully
 * qualified class name, so Hilt's worker factory can find it by that string.
 */
package com.mirovan.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface UploadImagesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey(
      "com.mirovan.service.UploadImagesWorker"
  )
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadImagesWorker_AssistedFactory factory);
}
