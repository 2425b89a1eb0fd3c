/*
 * Dagger factory for CommunityService. get() resolves the Retrofit provider it was created with
 * and hands that Retrofit to provideCommunityService, then throws a NullPointerException if the
 * result is null.
 */
package com.velvenia.neets.module.mvp.module;

import com.velvenia.neets.module.mvp.service.CommunityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCommunityServiceFactory
    implements Factory<CommunityService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCommunityServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityService get() {
    // Resolving retrofitProvider first means that asking for the service can cascade into building
    // its Retrofit and OkHttpClient.
    CommunityService provided = module.provideCommunityService(retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CommunityService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCommunityServiceFactory(module, retrofitProvider);
  }
}
