/*
 * Builds the network layer for injection. For each of six backends (community, main API, main, MC,
 * UC and store) it takes an OkHttpClient chosen by HostType and a base URL from ResourceConstants,
 * builds a Retrofit from them and creates a service interface from that Retrofit. Paired
 * qualifiers such as @CTOkh/@CTUrl keep the six OkHttpClient and six Retrofit bindings apart, so
 * each service receives only its own backend's Retrofit. Dagger works out the build order client,
 * then Retrofit, then service, then RetrofitHelper from the method parameters, not from the order
 * of the methods in this file.
 */
package com.velvenia.neets.module.mvp.module;

import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.module.mvp.helper.HostType;
import com.velvenia.neets.module.mvp.helper.OkHttpHelper;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.qualifier.ApiOkh;
import com.velvenia.neets.module.mvp.qualifier.ApiUrl;
import com.velvenia.neets.module.mvp.qualifier.CTOkh;
import com.velvenia.neets.module.mvp.qualifier.CTUrl;
import com.velvenia.neets.module.mvp.qualifier.MCOkh;
import com.velvenia.neets.module.mvp.qualifier.MCUrl;
import com.velvenia.neets.module.mvp.qualifier.MainOkh;
import com.velvenia.neets.module.mvp.qualifier.MainUrl;
import com.velvenia.neets.module.mvp.qualifier.StoreOkh;
import com.velvenia.neets.module.mvp.qualifier.StoreUrl;
import com.velvenia.neets.module.mvp.qualifier.UCOkh;
import com.velvenia.neets.module.mvp.qualifier.UCUrl;
import com.velvenia.neets.module.mvp.service.CommunityService;
import com.velvenia.neets.module.mvp.service.MCService;
import com.velvenia.neets.module.mvp.service.MainApiService;
import com.velvenia.neets.module.mvp.service.MainService;
import com.velvenia.neets.module.mvp.service.StoreService;
import com.velvenia.neets.module.mvp.service.UCService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {

    /**
     * Every Retrofit provider below takes this Builder binding as its first argument.
     */
    @Singleton
    @Provides
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    /**
     * Takes all six services, so requesting the helper forces every client, Retrofit and service
     * chain in this module to be built.
     */
    @Singleton
    @Provides
    public RetrofitHelper provideRetrofitHelper(CommunityService communityService,MainApiService mainApiService, MainService mainService, MCService mcService, UCService ucService, StoreService storeService) {
        return new RetrofitHelper(communityService,mainApiService, mainService, mcService, ucService,storeService);
    }

    public Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String baseUrl) {
        return builder
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * 社交服务
     */
    @CTOkh
    @Singleton
    @Provides
    public OkHttpClient provideCommunityOkHttpClient() {
        // The @CTOkh qualifier is the only thing routing this client into provideCommunityRetrofit
        // rather than into another Retrofit.
        return OkHttpHelper.getInstance(HostType.COMMUNITY).getOkHttpClient();
    }

    @Singleton
    @Provides
    public CommunityService provideCommunityService(@CTUrl Retrofit retrofit) {
        return retrofit.create(CommunityService.class);
    }
    @CTUrl
    @Singleton
    @Provides
    public Retrofit provideCommunityRetrofit(Retrofit.Builder builder, @CTOkh OkHttpClient client) {
        // Retrofit rejects a base URL whose path does not end in a slash, so each provider appends
        // "/" to its constant. Relative endpoint paths then resolve beneath that path instead of
        // replacing its last segment.
        return createRetrofit(builder, client, ResourceConstants.COMMUNITYTEST + "/");
    }

    /**
     * 主服务接口
     */
    @ApiOkh
    @Singleton
    @Provides
    public OkHttpClient provideMainApiOkHttpClient() {
        // Uses HostType.MAIN, as provideMainOkHttpClient does; the @ApiOkh and @MainOkh qualifiers
        // keep the two bindings separate.
        return OkHttpHelper.getInstance(HostType.MAIN).getOkHttpClient();
    }

    @Singleton
    @Provides
    public MainApiService provideMainApiService(@ApiUrl Retrofit retrofit) {
        return retrofit.create(MainApiService.class);
    }

    @ApiUrl
    @Singleton
    @Provides
    public Retrofit provideMainApiRetrofit(Retrofit.Builder builder, @ApiOkh OkHttpClient client) {
        // Differs from provideMainRetrofit only in its qualifiers and in using SERVER_URL_BASE as
        // the base URL.
        return createRetrofit(builder, client, ResourceConstants.SERVER_URL_BASE + "/");
    }
    /**
     * 主服务
     */
    @MainOkh
    @Singleton
    @Provides
    public OkHttpClient provideMainOkHttpClient() {
        // Same HostType as the main API client but a separate binding, consumed only by the
        // @MainUrl Retrofit.
        return OkHttpHelper.getInstance(HostType.MAIN).getOkHttpClient();
    }

    @Singleton
    @Provides
    public MainService provideMainService(@MainUrl Retrofit retrofit) {
        return retrofit.create(MainService.class);
    }

    @MainUrl
    @Singleton
    @Provides
    public Retrofit provideMainRetrofit(Retrofit.Builder builder, @MainOkh OkHttpClient client) {
        // Points at NEW_SERVER_URL_BASE, so MainService calls go to a different base URL from
        // MainApiService calls.
        return createRetrofit(builder, client, ResourceConstants.NEW_SERVER_URL_BASE + "/");
    }

    /**
     * MC服务
     */
    @MCOkh
    @Singleton
    @Provides
    public OkHttpClient provideMCHttpClient() {
        // The MC client is looked up with HostType.IM.
        return OkHttpHelper.getInstance(HostType.IM).getOkHttpClient();
    }

    @Singleton
    @Provides
    public MCService provideMCService(@MCUrl Retrofit retrofit) {
        return retrofit.create(MCService.class);
    }

    @MCUrl
    @Singleton
    @Provides
    public Retrofit provideMCRetrofit(Retrofit.Builder builder, @MCOkh OkHttpClient client) {
        // The MC base URL comes from ResourceConstants.MC.
        return createRetrofit(builder, client, ResourceConstants.MC + "/");
    }

    /**
     * UC服务
     */
    @UCOkh
    @Singleton
    @Provides
    public OkHttpClient provideUCHttpClient() {
        // The UC client is looked up with HostType.USERCENTER.
        return OkHttpHelper.getInstance(HostType.USERCENTER).getOkHttpClient();
    }

    @Singleton
    @Provides
    public UCService provideUCService(@UCUrl Retrofit retrofit) {
        return retrofit.create(UCService.class);
    }

    @UCUrl
    @Singleton
    @Provides
    public Retrofit provideUCRetrofit(Retrofit.Builder builder, @UCOkh OkHttpClient client) {
        // The UC base URL comes from UC_SERVER_URL_BASE.
        return createRetrofit(builder, client, ResourceConstants.UC_SERVER_URL_BASE + "/");
    }

    /**
     * Store服务
     */
    @StoreOkh
    @Singleton
    @Provides
    public OkHttpClient provideStoreHttpClient() {
        // The store client is looked up with HostType.STORE.
        return OkHttpHelper.getInstance(HostType.STORE).getOkHttpClient();
    }
    @Singleton
    @Provides
    public StoreService provideStoreService(@StoreUrl Retrofit retrofit) {
        return retrofit.create(StoreService.class);
    }

    @StoreUrl
    @Singleton
    @Provides
    public Retrofit provideStoreRetrofit(Retrofit.Builder builder, @StoreOkh OkHttpClient client) {
        // The store base URL comes from MARKET_URL.
        return createRetrofit(builder, client, ResourceConstants.MARKET_URL + "/");
    }


}
