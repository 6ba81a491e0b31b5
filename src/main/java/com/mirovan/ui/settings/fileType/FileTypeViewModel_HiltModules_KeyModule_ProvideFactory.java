/*
 * Provides the FileTypeViewModel key string via a single shared factory, since the factory keeps
 * no state.
 */
package com.mirovan.ui.settings.fileType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("ReferenceEquality")
  public String get() {
    return provide();
  }

  public static FileTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method by throwing, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(FileTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, when this holder class initializes on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FileTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
