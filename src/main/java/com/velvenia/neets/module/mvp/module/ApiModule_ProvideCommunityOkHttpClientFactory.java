/*
 * Dagger factory for the @CTOkh OkHttpClient. On every call, get() delegates to
 * ApiModule.provideCommunityOkHttpClient and throws a NullPointerException if that returns null.
 * create() only wraps the module in a new factory and builds no client.
 */
package com.velvenia.neets.module.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideCommunityOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideCommunityOkHttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideCommunityOkHttpClient();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<OkHttpClient> create(ApiModule module) {
    return new ApiModule_ProvideCommunityOkHttpClientFactory(module);
  }
}
