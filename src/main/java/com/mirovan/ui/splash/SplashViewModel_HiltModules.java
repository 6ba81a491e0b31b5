/*
 * Registers SplashViewModel for Hilt's view model lookup. BindsModule adds the instance to a
 * ViewModel map keyed by its class name, and KeyModule puts the same name into a key set. A rename
 * needs both strings changed together.
 */
package com.mirovan.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the SplashViewModel itself, bound as ViewModel under the StringKey name.
     */
    @Binds
    @IntoMap
    @StringKey("com.mirovan.ui.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule.
      return "com.mirovan.ui.splash.SplashViewModel";
    }
  }
}
