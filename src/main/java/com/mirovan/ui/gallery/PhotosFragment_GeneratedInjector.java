/*
 * Declares the entry point a Hilt component implements to inject a PhotosFragment.
 */
package com.mirovan.ui.gallery;

public interface PhotosFragment_GeneratedInjector {
  void injectPhotosFragment(PhotosFragment photosFragment);
}
