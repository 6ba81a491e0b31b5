/*
 * Declares the hook the component uses to inject an UploadImagesOfflineService's fields.
 */
package com.mirovan.service;

public interface UploadImagesOfflineService_GeneratedInjector {
  void injectUploadImagesOfflineService(UploadImagesOfflineService uploadImagesOfflineService);
}
