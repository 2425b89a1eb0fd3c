/*
 * Dagger factory for Retrofit.Builder. Each get() calls provideRetrofitBuilder, which returns a
 * new Builder, and checks that it is non-null. Any single-instance behaviour implied by the
 * module's @Singleton has to come from whatever wraps this factory, not from the factory itself.
 */
package com.velvenia.neets.module.mvp.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;
import retrofit2.Retrofit.Builder;

public final class ApiModule_ProvideRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideRetrofitBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Builder get() {
    Builder provided = module.provideRetrofitBuilder();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Builder> create(ApiModule module) {
    return new ApiModule_ProvideRetrofitBuilderFactory(module);
  }
}
