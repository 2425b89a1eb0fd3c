/*
 * Dagger factory that builds the UC Retrofit by passing a builder and an OkHttpClient, each taken
 * from its provider, to the module's provideUCRetrofit.
 */
package com.velvenia.neets.module.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.Retrofit.Builder;

/**
 * Builds the UC Retrofit; the builder it receives is the shared one, so earlier settings remain on
 * it.
 */
public final class ApiModule_ProvideUCRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideUCRetrofitFactory(
      ApiModule module,
      Provider<Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get asks both providers again and calls the module again, so any caching must come from
    // whoever wraps this factory.
    Retrofit provided = module.provideUCRetrofit(builderProvider.get(), clientProvider.get());
    // A null from the module ends in a NullPointerException carrying this message, so a null
    // Retrofit never reaches the graph.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideUCRetrofitFactory(module, builderProvider, clientProvider);
  }
}
