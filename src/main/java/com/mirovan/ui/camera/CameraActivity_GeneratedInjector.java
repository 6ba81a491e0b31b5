/*
 * Declares the entry point a Hilt component implements to inject a CameraActivity.
 */
package com.mirovan.ui.camera;

public interface CameraActivity_GeneratedInjector {
  void injectCameraActivity(CameraActivity cameraActivity);
}
