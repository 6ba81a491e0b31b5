/*
 * Makes GalleryViewModel available to Hilt's ViewModel lookup: BindsModule maps the injected view
 * model by class name, and KeyModule adds that name to the key set.
 */
package com.mirovan.ui.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mirovan.ui.gallery.GalleryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule so that the key set and the map entry match.
      return "com.mirovan.ui.gallery.GalleryViewModel";
    }
  }
}
