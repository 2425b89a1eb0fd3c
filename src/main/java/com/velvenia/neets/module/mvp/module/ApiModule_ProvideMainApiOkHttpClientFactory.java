/*
 * Dagger factory for the @ApiOkh OkHttpClient. Each get() calls provideMainApiOkHttpClient, which
 * uses the MAIN host, and rejects a null result with a NullPointerException.
 */
package com.velvenia.neets.module.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMainApiOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideMainApiOkHttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideMainApiOkHttpClient();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<OkHttpClient> create(ApiModule module) {
    return new ApiModule_ProvideMainApiOkHttpClientFactory(module);
  }
}
