/*
 * Dagger factory for the @CTUrl Retrofit. It holds the module plus providers for the
 * Retrofit.Builder and the community OkHttpClient. On each get() it pulls one of each, passes them
 * to provideCommunityRetrofit and rejects a null result. The factory caches nothing itself, so any
 * reuse of the Retrofit depends on how the providers it was created with are scoped.
 */
package com.velvenia.neets.module.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.Retrofit.Builder;

public final class ApiModule_ProvideCommunityRetrofitFactory
    implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideCommunityRetrofitFactory(
      ApiModule module,
      Provider<Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    Retrofit provided =
        module.provideCommunityRetrofit(builderProvider.get(), clientProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideCommunityRetrofitFactory(module, builderProvider, clientProvider);
  }
}
