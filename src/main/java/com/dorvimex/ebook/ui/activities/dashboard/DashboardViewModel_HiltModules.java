/*
 * Registers DashboardViewModel with Hilt's view model lookup. BindsModule maps it as a ViewModel
 * under its fully qualified class name, and KeyModule adds the same name to the key set. Both
 * strings must stay identical for the lookup to find this view model.
 */
package com.dorvimex.ebook.ui.activities.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Re-exposes the DashboardViewModel binding under the ViewModel type; it creates nothing
     * itself.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorvimex.ebook.ui.activities.dashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to a Set, where a repeated equal string counts once.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorvimex.ebook.ui.activities.dashboard.DashboardViewModel";
    }
  }
}
