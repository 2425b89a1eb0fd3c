package com.velvenia.neets.module.mvp.module;

import com.velvenia.neets.module.mvp.service.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wraps the StoreUrl-qualified Retrofit into the StoreService proxy.
 */
public final class ApiModule_ProvideStoreServiceFactory implements Factory<StoreService> {
  private final ApiModule module;

  /**
   * The field type carries no qualifier; which Retrofit arrives is decided where this factory is
   * wired.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStoreServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreService get() {
    // The provider must be the StoreUrl one; any other Retrofit would send calls to another host.
    StoreService provided = module.provideStoreService(retrofitProvider.get());
    // A null service from the module fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<StoreService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStoreServiceFactory(module, retrofitProvider);
  }
}
