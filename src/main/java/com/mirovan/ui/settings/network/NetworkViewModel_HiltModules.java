/*
 * Registers NetworkViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into a ViewModel map, and KeyModule adds the class name to a key set. Both use the same
 * fully qualified name, so renaming or moving the class means changing both strings.
 */
package com.mirovan.ui.settings.network;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkViewModel_HiltModules {
  private NetworkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The Binds method hands out the NetworkViewModel itself, typed as ViewModel, under the map
     * key given in StringKey.
     */
    @Binds
    @IntoMap
    @StringKey("com.mirovan.ui.settings.network.NetworkViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value must equal the StringKey in BindsModule, or the key set names an entry the map
      // lacks.
      return "com.mirovan.ui.settings.network.NetworkViewModel";
    }
  }
}
