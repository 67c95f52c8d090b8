/*
 * Supplies an OkHttpClient to Dagger by asking the held AppClassModule for one on each get(). The
 * static provideOkHttpClient does the work, and Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if the module returns null, so consumers never receive null.
 */
package com.drarinex.core.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppClassModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppClassModule module;

  public AppClassModule_ProvideOkHttpClientFactory(AppClassModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static AppClassModule_ProvideOkHttpClientFactory create(AppClassModule module) {
    return new AppClassModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(AppClassModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
