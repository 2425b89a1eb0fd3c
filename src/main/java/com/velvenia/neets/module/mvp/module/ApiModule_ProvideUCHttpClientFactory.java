package com.velvenia.neets.module.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Unscoped factory for the UC client; caching is added by whoever wraps it.
 */
public final class ApiModule_ProvideUCHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideUCHttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Delegates to the module, which uses the USERCENTER host type.
    OkHttpClient provided = module.provideUCHttpClient();
    // A null client from the module fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<OkHttpClient> create(ApiModule module) {
    // The factory keeps only the module, so every get() calls the module method again.
    return new ApiModule_ProvideUCHttpClientFactory(module);
  }
}
