/*
 * Registers FileTypeViewModel with Hilt's view model lookup. BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule puts the same name into the
 * key set.
 */
package com.mirovan.ui.settings.fileType;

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
public final class FileTypeViewModel_HiltModules {
  private FileTypeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns; a package move or class rename needs both
     * strings changed.
     */
    @Binds
    @IntoMap
    @StringKey("com.mirovan.ui.settings.fileType.FileTypeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FileTypeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.mirovan.ui.settings.fileType.FileTypeViewModel";
    }
  }
}
