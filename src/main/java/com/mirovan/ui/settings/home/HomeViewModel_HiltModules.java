/*
 * Registers HomeViewModel with Hilt's view model lookup. BindsModule maps it as a ViewModel under
 * its fully qualified class name, and KeyModule adds that name to the key set.
 */
package com.mirovan.ui.settings.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeyModule string must be identical, so changing the class's package or
     * name means editing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.mirovan.ui.settings.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.mirovan.ui.settings.home.HomeViewModel";
    }
  }
}
