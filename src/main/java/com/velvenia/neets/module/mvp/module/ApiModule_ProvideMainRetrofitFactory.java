/*
 * Dagger factory for the @MainUrl Retrofit. It keeps the module along with builder and client
 * providers. Each get() resolves both providers and hands them to provideMainRetrofit, which
 * targets NEW_SERVER_URL_BASE, then refuses a null result. Nothing is cached inside this factory.
 */
package com.velvenia.neets.module.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.Retrofit.Builder;

public final class ApiModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideMainRetrofitFactory(
      ApiModule module,
      Provider<Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder provider is resolved before the client provider, following Java's left-to-right
    // argument order.
    Retrofit provided = module.provideMainRetrofit(builderProvider.get(), clientProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideMainRetrofitFactory(module, builderProvider, clientProvider);
  }
}
