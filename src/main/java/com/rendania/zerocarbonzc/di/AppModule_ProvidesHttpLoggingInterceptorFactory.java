/*
 * Supplies HttpLoggingInterceptor by delegating to
 * AppModule.INSTANCE.providesHttpLoggingInterceptor(). get() and the static method follow the same
 * path, so both apply the same null check.
 */
package com.rendania.zerocarbonzc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor();
  }

  public static AppModule_ProvidesHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    // checkNotNullFromProvides throws when the module method returns null, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesHttpLoggingInterceptor());
  }

  /**
   * The factory holds no state, so every create() call can share one lazily built instance.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesHttpLoggingInterceptorFactory INSTANCE = new AppModule_ProvidesHttpLoggingInterceptorFactory();
  }
}
