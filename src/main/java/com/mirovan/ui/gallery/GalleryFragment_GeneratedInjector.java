/*
 * Declares the entry point a Hilt component implements to inject a GalleryFragment.
 */
package com.mirovan.ui.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
