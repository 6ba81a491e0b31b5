/*
 * Declares the hook the component uses to inject a BaseUploadImagesService's fields.
 */
package com.mirovan.service;

public interface BaseUploadImagesService_GeneratedInjector {
  void injectBaseUploadImagesService(BaseUploadImagesService baseUploadImagesService);
}
