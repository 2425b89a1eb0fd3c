/*
 * Dagger factory for MainService. get() resolves its Retrofit provider and asks provideMainService
 * to create the interface proxy from that Retrofit.
 */
package com.velvenia.neets.module.mvp.module;

import com.velvenia.neets.module.mvp.service.MainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMainServiceFactory implements Factory<MainService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMainServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainService get() {
    // Any null coming back from the module is turned into a NullPointerException here.
    MainService provided = module.provideMainService(retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MainService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMainServiceFactory(module, retrofitProvider);
  }
}
