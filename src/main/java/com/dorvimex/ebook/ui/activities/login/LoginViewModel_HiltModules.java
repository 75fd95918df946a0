/*
 * Registers LoginViewModel with Hilt's view model lookup. BindsModule maps it as a ViewModel keyed
 * by its fully qualified class name, and KeyModule puts the same name in the key set. The two
 * strings must match for the view model to be found.
 */
package com.dorvimex.ebook.ui.activities.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only re-exposes the LoginViewModel binding as a ViewModel; construction lies elsewhere.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorvimex.ebook.ui.activities.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key goes into a Set, so an equal string added twice counts once.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorvimex.ebook.ui.activities.login.LoginViewModel";
    }
  }
}
