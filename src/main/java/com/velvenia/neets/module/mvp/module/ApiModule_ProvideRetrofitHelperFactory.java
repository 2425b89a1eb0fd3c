/*
 * Dagger Factory for RetrofitHelper. It stores one provider per API service and, on each get,
 * resolves all six and hands them to ApiModule.provideRetrofitHelper. It caches nothing itself, so
 * scoping depends on how the component wraps this factory.
 */
package com.velvenia.neets.module.mvp.module;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.service.CommunityService;
import com.velvenia.neets.module.mvp.service.MCService;
import com.velvenia.neets.module.mvp.service.MainApiService;
import com.velvenia.neets.module.mvp.service.MainService;
import com.velvenia.neets.module.mvp.service.StoreService;
import com.velvenia.neets.module.mvp.service.UCService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the RetrofitHelper from the six service providers, in the order of the module method.
 */
public final class ApiModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  /**
   * The module instance whose provideRetrofitHelper builds the result.
   */
  private final ApiModule module;

  private final Provider<CommunityService> communityServiceProvider;

  private final Provider<MainApiService> mainApiServiceProvider;

  private final Provider<MainService> mainServiceProvider;

  private final Provider<MCService> mcServiceProvider;

  private final Provider<UCService> ucServiceProvider;

  private final Provider<StoreService> storeServiceProvider;

  public ApiModule_ProvideRetrofitHelperFactory(
      ApiModule module,
      Provider<CommunityService> communityServiceProvider,
      Provider<MainApiService> mainApiServiceProvider,
      Provider<MainService> mainServiceProvider,
      Provider<MCService> mcServiceProvider,
      Provider<UCService> ucServiceProvider,
      Provider<StoreService> storeServiceProvider) {
    this.module = module;
    this.communityServiceProvider = communityServiceProvider;
    this.mainApiServiceProvider = mainApiServiceProvider;
    this.mainServiceProvider = mainServiceProvider;
    this.mcServiceProvider = mcServiceProvider;
    this.ucServiceProvider = ucServiceProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    // Each get resolves all six providers, in the parameter order of provideRetrofitHelper, and
    // swapping two providers of different types would not compile. Whether the services are new or
    // shared depends on those providers.
    RetrofitHelper provided =
        module.provideRetrofitHelper(
            communityServiceProvider.get(),
            mainApiServiceProvider.get(),
            mainServiceProvider.get(),
            mcServiceProvider.get(),
            ucServiceProvider.get(),
            storeServiceProvider.get());
    // A null from the module throws NullPointerException with this message instead of injecting
    // null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point that wraps the module and the six providers without resolving any of them.
   */
  public static Factory<RetrofitHelper> create(
      ApiModule module,
      Provider<CommunityService> communityServiceProvider,
      Provider<MainApiService> mainApiServiceProvider,
      Provider<MainService> mainServiceProvider,
      Provider<MCService> mcServiceProvider,
      Provider<UCService> ucServiceProvider,
      Provider<StoreService> storeServiceProvider) {
    return new ApiModule_ProvideRetrofitHelperFactory(
        module,
        communityServiceProvider,
        mainApiServiceProvider,
        mainServiceProvider,
        mcServiceProvider,
        ucServiceProvider,
        storeServiceProvider);
  }
}
