/*
 * Declares the entry point a Hilt component implements to inject a GalleryActivity.
 */
package com.mirovan.ui.gallery;

public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
