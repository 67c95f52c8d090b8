/*
 * Dagger factory for AppClassModule.provideRetrofit, which gets its OkHttpClient from a provider.
 */
package com.drarinex.core.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory that calls the module with the client from its provider on every get.
 */
public final class AppClassModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppClassModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppClassModule_ProvideRetrofitFactory(AppClassModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Does not cache the result; each call gets a client from the provider and builds through the
   * module again.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static AppClassModule_ProvideRetrofitFactory create(AppClassModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppClassModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AppClassModule instance, OkHttpClient okHttpClient) {
    // Throws if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
