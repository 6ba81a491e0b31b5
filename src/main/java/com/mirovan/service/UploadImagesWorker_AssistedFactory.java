/*
 * Marks the factory that builds UploadImagesWorker from a Context and WorkerParameters.
 */
package com.mirovan.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadImagesWorker_AssistedFactory extends WorkerAssistedFactory<UploadImagesWorker> {
}
