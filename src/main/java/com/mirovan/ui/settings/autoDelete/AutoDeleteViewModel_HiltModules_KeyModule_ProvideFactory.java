/*
 * Supplies the AutoDeleteViewModel key string through one shared factory instance, which works
 * because the factory holds no state.
 */
package com.mirovan.ui.settings.autoDelete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("ReferenceEquality")
  public String get() {
    return provide();
  }

  public static AutoDeleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(AutoDeleteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: class initialization creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AutoDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoDeleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
