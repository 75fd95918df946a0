/*
 * Supplies the OkHttpClient from AppModule.INSTANCE.providesOkHttpClient(), failing at once if
 * that returns null.
 */
package com.rendania.zerocarbonzc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesOkHttpClient();
  }

  /**
   * The factory holds no state, so every caller gets the one holder instance, which is built on
   * first use.
   */
  public static AppModule_ProvidesOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesOkHttpClientFactory INSTANCE = new AppModule_ProvidesOkHttpClientFactory();
  }
}
