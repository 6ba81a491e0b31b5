/*
 * Makes ImageSizeViewModel findable by Hilt's view model lookup. BindsModule adds the instance to
 * a ViewModel map under its class name, and KeyModule adds that same name to a separate key set.
 * Both strings must stay identical.
 */
package com.mirovan.ui.settings.resolution;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImageSizeViewModel_HiltModules {
  private ImageSizeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the ImageSizeViewModel instance as a ViewModel map value, with no provider
     * body, keyed by the StringKey string.
     */
    @Binds
    @IntoMap
    @StringKey("com.mirovan.ui.settings.resolution.ImageSizeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImageSizeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on the BindsModule method, or the name in the set
      // would not be found in the map.
      return "com.mirovan.ui.settings.resolution.ImageSizeViewModel";
    }
  }
}
