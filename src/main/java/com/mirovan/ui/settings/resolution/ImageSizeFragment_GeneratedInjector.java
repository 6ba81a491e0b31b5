/*
 * Gives a component one method that fills the injected fields of an ImageSizeFragment.
 */
package com.mirovan.ui.settings.resolution;

public interface ImageSizeFragment_GeneratedInjector {
  void injectImageSizeFragment(ImageSizeFragment imageSizeFragment);
}
