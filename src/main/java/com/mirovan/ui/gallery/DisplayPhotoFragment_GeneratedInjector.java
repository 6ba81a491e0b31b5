/*
 * Declares the entry point a Hilt component implements to inject a DisplayPhotoFragment.
 */
package com.mirovan.ui.gallery;

public interface DisplayPhotoFragment_GeneratedInjector {
  void injectDisplayPhotoFragment(DisplayPhotoFragment displayPhotoFragment);
}
