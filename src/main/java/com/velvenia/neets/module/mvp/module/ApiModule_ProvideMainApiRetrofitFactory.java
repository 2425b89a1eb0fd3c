/*
 * Dagger factory for the @ApiUrl Retrofit. It keeps the module and two providers, one for the
 * Retrofit.Builder and one for the main API OkHttpClient. Every get() resolves both and builds a
 * Retrofit against SERVER_URL_BASE through provideMainApiRetrofit. A null result is refused with a
 * NullPointerException carrying the message below.
 */
package com.velvenia.neets.module.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.Retrofit.Builder;

public final class ApiModule_ProvideMainApiRetrofitFactory
    implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideMainApiRetrofitFactory(
      ApiModule module,
      Provider<Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder provider is resolved before the client provider.
    Retrofit provided =
        module.provideMainApiRetrofit(builderProvider.get(), clientProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideMainApiRetrofitFactory(module, builderProvider, clientProvider);
  }
}
