package com.velvenia.neets.module.mvp.module;

import com.velvenia.neets.module.mvp.service.UCService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wraps the UCUrl-qualified Retrofit into the UCService proxy.
 */
public final class ApiModule_ProvideUCServiceFactory implements Factory<UCService> {
  private final ApiModule module;

  /**
   * The field type carries no qualifier; which Retrofit arrives is decided where this factory is
   * wired.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUCServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UCService get() {
    // The provider must be the UCUrl one; any other Retrofit would send calls to another host.
    UCService provided = module.provideUCService(retrofitProvider.get());
    // A null service from the module fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<UCService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUCServiceFactory(module, retrofitProvider);
  }
}
