/*
 * Dagger factory for the @MainOkh OkHttpClient. Each get() calls provideMainOkHttpClient, which
 * uses the MAIN host like the main API client, and rejects a null result with a
 * NullPointerException.
 */
package com.velvenia.neets.module.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMainOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideMainOkHttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideMainOkHttpClient();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<OkHttpClient> create(ApiModule module) {
    return new ApiModule_ProvideMainOkHttpClientFactory(module);
  }
}
