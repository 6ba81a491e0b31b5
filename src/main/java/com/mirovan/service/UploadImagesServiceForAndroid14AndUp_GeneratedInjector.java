/*
 * Declares the component hook that injects fields into an UploadImagesServiceForAndroid14AndUp.
 */
package com.mirovan.service;

public interface UploadImagesServiceForAndroid14AndUp_GeneratedInjector {
  void injectUploadImagesServiceForAndroid14AndUp(
      UploadImagesServiceForAndroid14AndUp uploadImagesServiceForAndroid14AndUp);
}
