/*
 * Implements AppComponent by wiring providers for the context and the network stack, then handing
 * out the context and a RetrofitHelper. Builder collects an AppModule, which is required, and an
 * ApiModule, which gets a default. The private constructor runs initialize once, which links
 * providers in dependency order: first a shared Retrofit.Builder; then, for each of six backends,
 * an OkHttpClient, a Retrofit built from the shared builder and that client, and a service built
 * from that Retrofit; finally a RetrofitHelper over all six services. Every binding except the
 * context is wrapped in DoubleCheck, so each is created lazily on its first get and reused
 * afterwards.
 */
package com.velvenia.neets.module.mvp.component;

import android.content.Context;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.module.ApiModule;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideCommunityOkHttpClientFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideCommunityRetrofitFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideCommunityServiceFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideMCHttpClientFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideMCRetrofitFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideMCServiceFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideMainApiOkHttpClientFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideMainApiRetrofitFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideMainApiServiceFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideMainOkHttpClientFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideMainRetrofitFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideMainServiceFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideRetrofitHelperFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideStoreHttpClientFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideStoreRetrofitFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideStoreServiceFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideUCHttpClientFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideUCRetrofitFactory;
import com.velvenia.neets.module.mvp.module.ApiModule_ProvideUCServiceFactory;
import com.velvenia.neets.module.mvp.module.AppModule;
import com.velvenia.neets.module.mvp.module.AppModule_ProvideContextFactory;
import com.velvenia.neets.module.mvp.service.CommunityService;
import com.velvenia.neets.module.mvp.service.MCService;
import com.velvenia.neets.module.mvp.service.MainApiService;
import com.velvenia.neets.module.mvp.service.MainService;
import com.velvenia.neets.module.mvp.service.StoreService;
import com.velvenia.neets.module.mvp.service.UCService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so each get goes back to the AppModule factory instead of
   * returning a cached value.
   */
  private Provider<Context> contextProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<OkHttpClient> communityOkHttpClientProvider;

  private Provider<Retrofit> communityRetrofitProvider;

  private Provider<CommunityService> communityServiceProvider;

  private Provider<OkHttpClient> mainApiOkHttpClientProvider;

  private Provider<Retrofit> mainApiRetrofitProvider;

  private Provider<MainApiService> mainApiServiceProvider;

  private Provider<OkHttpClient> mainOkHttpClientProvider;

  private Provider<Retrofit> mainRetrofitProvider;

  private Provider<MainService> mainServiceProvider;

  private Provider<OkHttpClient> mcOkHttpClientProvider;

  private Provider<Retrofit> mcRetrofitProvider;

  private Provider<MCService> mcServiceProvider;

  private Provider<OkHttpClient> ucOkHttpClientProvider;

  private Provider<Retrofit> ucRetrofitProvider;

  private Provider<UCService> ucServiceProvider;

  private Provider<OkHttpClient> storeOkHttpClientProvider;

  private Provider<Retrofit> storeRetrofitProvider;

  private Provider<StoreService> storeServiceProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider = AppModule_ProvideContextFactory.create(builder.appModule);

    // Assigned before any backend because every Retrofit provider below takes it. Factories
    // capture the Provider reference passed at create time, so assigning this after one of its
    // consumers would hand that consumer a null provider.
    this.retrofitBuilderProvider =
        DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule));

    // The community chain shows the pattern the other five backends repeat. This client and the
    // shared builder feed the community Retrofit, and that Retrofit feeds CommunityService.
    this.communityOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCommunityOkHttpClientFactory.create(builder.apiModule));

    // Dependencies are passed as providers rather than instances, so nothing is built until the
    // first get on this provider reaches down the chain.
    this.communityRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCommunityRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, communityOkHttpClientProvider));

    this.communityServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCommunityServiceFactory.create(
                builder.apiModule, communityRetrofitProvider));

    this.mainApiOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideMainApiOkHttpClientFactory.create(builder.apiModule));

    this.mainApiRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMainApiRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, mainApiOkHttpClientProvider));

    this.mainApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMainApiServiceFactory.create(
                builder.apiModule, mainApiRetrofitProvider));

    this.mainOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideMainOkHttpClientFactory.create(builder.apiModule));

    this.mainRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMainRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, mainOkHttpClientProvider));

    this.mainServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMainServiceFactory.create(builder.apiModule, mainRetrofitProvider));

    this.mcOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideMCHttpClientFactory.create(builder.apiModule));

    this.mcRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMCRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, mcOkHttpClientProvider));

    this.mcServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideMCServiceFactory.create(builder.apiModule, mcRetrofitProvider));

    this.ucOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideUCHttpClientFactory.create(builder.apiModule));

    this.ucRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUCRetrofitFactory.create(
                builder.apiModule, retrofitBuilderProvider, ucOkHttpClientProvider));

    this.ucServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideUCServiceFactory.create(builder.apiModule, ucRetrofitProvider));


      this.storeOkHttpClientProvider =
              DoubleCheck.provider(ApiModule_ProvideStoreHttpClientFactory.create(builder.apiModule));

      this.storeRetrofitProvider =
              DoubleCheck.provider(
                      ApiModule_ProvideStoreRetrofitFactory.create(
                              builder.apiModule, retrofitBuilderProvider, storeOkHttpClientProvider));

      this.storeServiceProvider =
              DoubleCheck.provider(ApiModule_ProvideStoreServiceFactory.create(builder.apiModule, storeRetrofitProvider));

    // Assigned last because it needs all six service providers to exist. DoubleCheck makes the
    // helper a single instance per component, so getRetrofitHelper returns the same object on
    // every call.
    this.retrofitHelperProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitHelperFactory.create(
                builder.apiModule, communityServiceProvider, mainApiServiceProvider, mainServiceProvider, mcServiceProvider,ucServiceProvider,storeServiceProvider));
  }

  @Override
  public Context getContext() {
    // Returns whatever the AppModule factory yields on this call; unlike the network bindings,
    // nothing is cached here.
    return contextProvider.get();
  }

  @Override
  public RetrofitHelper getRetrofitHelper() {
    return retrofitHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    /**
     * The constructor is private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    /**
     * appModule has no default, and build throws an IllegalStateException naming the AppModule
     * class when it is missing. apiModule falls back to a new ApiModule created with no arguments.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * checkNotNull throws in the setter when given null, so a null module fails here rather than
     * at build. Passing null therefore cannot be used to ask for the default ApiModule; callers
     * must leave the setter uncalled instead.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
