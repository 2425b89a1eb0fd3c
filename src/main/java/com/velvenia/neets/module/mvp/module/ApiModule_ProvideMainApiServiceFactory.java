/*
 * Dagger factory for MainApiService. get() resolves the Retrofit provider it was created with and
 * passes that Retrofit to provideMainApiService.
 */
package com.velvenia.neets.module.mvp.module;

import com.velvenia.neets.module.mvp.service.MainApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMainApiServiceFactory
    implements Factory<MainApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMainApiServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApiService get() {
    // Fetching the Retrofit here is what pulls in the main API client, so the whole chain is built
    // lazily on first request.
    MainApiService provided = module.provideMainApiService(retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MainApiService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }
}
