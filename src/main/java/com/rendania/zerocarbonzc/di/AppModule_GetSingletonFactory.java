/*
 * Supplies SingletonClass by delegating to AppModule.INSTANCE.getSingleton() and failing if that
 * returns null.
 */
package com.rendania.zerocarbonzc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import utils.SingletonClass;

public final class AppModule_GetSingletonFactory implements Factory<SingletonClass> {
  @Override
  public SingletonClass get() {
    return getSingleton();
  }

  public static AppModule_GetSingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingletonClass getSingleton() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getSingleton());
  }

  /**
   * The holder class puts off building the one shared factory until create() first touches it, and
   * JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_GetSingletonFactory INSTANCE = new AppModule_GetSingletonFactory();
  }
}
