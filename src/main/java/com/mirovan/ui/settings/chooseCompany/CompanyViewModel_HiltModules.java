/*
 * Registers CompanyViewModel with Hilt's view model lookup. BindsModule adds it to the ViewModel
 * map keyed by its fully qualified class name, and KeyModule contributes that same name to the key
 * set.
 */
package com.mirovan.ui.settings.chooseCompany;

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
public final class CompanyViewModel_HiltModules {
  private CompanyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key string equal to the one KeyModule returns; moving or renaming the class
     * requires changing both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.mirovan.ui.settings.chooseCompany.CompanyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CompanyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.mirovan.ui.settings.chooseCompany.CompanyViewModel";
    }
  }
}
