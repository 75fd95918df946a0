/*
 * Gives Dagger the String from DashboardViewModel_HiltModules.KeyModule.provide(): get() and the
 * static provide() share one path through the null check, and create() returns the one shared
 * instance.
 */
package com.dorvimex.ebook.ui.activities.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here, so every get() calls KeyModule.provide() again and returns whatever it
 * yields.
 */
public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is used; the holder class creates it on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if provide() ever returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(DashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
