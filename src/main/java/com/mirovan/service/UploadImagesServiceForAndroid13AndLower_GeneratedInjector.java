/*
 * Declares the component hook that injects fields into an UploadImagesServiceForAndroid13AndLower.
 */
package com.mirovan.service;

public interface UploadImagesServiceForAndroid13AndLower_GeneratedInjector {
  void injectUploadImagesServiceForAndroid13AndLower(
      UploadImagesServiceForAndroid13AndLower uploadImagesServiceForAndroid13AndLower);
}
