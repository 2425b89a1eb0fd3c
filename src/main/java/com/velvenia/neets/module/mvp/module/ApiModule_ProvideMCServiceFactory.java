/*
 * Dagger factory for MCService. get() obtains a Retrofit from the provider it was given and calls
 * provideMCService, which returns a Retrofit proxy for the interface.
 */
package com.velvenia.neets.module.mvp.module;

import com.velvenia.neets.module.mvp.service.MCService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMCServiceFactory implements Factory<MCService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMCServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MCService get() {
    // A null service from the module fails here with the message below instead of surfacing later
    // at the injection site.
    MCService provided = module.provideMCService(retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MCService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMCServiceFactory(module, retrofitProvider);
  }
}
