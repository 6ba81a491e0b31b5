/*
 * Turns KeyModule.provide into a Factory of String. create always returns a single shared
 * instance, and both get and the static provide return the checked module value.
 */
package com.mirovan.ui.settings.resolution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageSizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageSizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module returns null, so the set can never receive a
    // null key.
    return Preconditions.checkNotNullFromProvides(ImageSizeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates the instance lazily on first use of create, relying on thread-safe
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ImageSizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageSizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
