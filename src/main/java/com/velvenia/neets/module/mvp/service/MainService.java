/*
 * Declares the app's Retrofit endpoints for item lists, search, discovery feeds, articles,
 * subscriptions, series lines and play-link feedback. Each method returns an RxJava Observable of
 * a model bean, a raw JsonObject or a list. Callers get an implementation from a Retrofit instance
 * and subscribe to the returned Observable. The interface holds no state and requires no call
 * order. Request data travels as path segments, query parameters, caller-built RequestBody objects
 * or multipart parts, and the Retrofit instance's converter maps each response to the declared
 * type.
 */
package com.velvenia.neets.module.mvp.service;

import com.google.gson.JsonObject;
import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.DiscoveryDramaBean;
import com.velvenia.neets.model.communitybean.CommunityArticleBean;
import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.Discovery.model.ArticleCategoryBean;
import com.velvenia.neets.module.Discovery.model.ArticleDetailBean;
import com.velvenia.neets.module.Discovery.model.ArticleFragmentBean;
import com.velvenia.neets.module.Discovery.model.BannerAndListBean;
import com.velvenia.neets.module.Discovery.model.HotWordBean;
import com.velvenia.neets.module.Discovery.model.RecentlyWatchedBean;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.detail.bean.AggregationBean;
import com.velvenia.neets.module.detail.bean.CategoryBean;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.detail.bean.ItemDetailBean;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.detail.bean.LatestSeriesBean;
import com.velvenia.neets.module.detail.bean.LinkBean;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.detail.bean.TotalBean;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.inventory.model.HotInventoryBean;
import com.velvenia.neets.module.inventory.model.InformationFlowBean;
import com.velvenia.neets.module.inventory.model.InventoryBean;
import com.velvenia.neets.module.inventory.model.InventoryList;
import com.velvenia.neets.module.inventory.model.RecommendInventoryBean;
import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.inventory.model.UploadInventoryImageBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.my.advertisement.result.AdResult;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * No path has a leading slash, so Retrofit resolves each one relative to the base URL and keeps
 * that URL's own path segments; a leading slash would drop them. Returning Observable needs an
 * RxJava call adapter registered on the Retrofit instance, or Retrofit rejects the method when it
 * builds the call.
 */
public interface MainService {
    /**
     * The caller builds the RequestBody, including its media type. Retrofit sends a RequestBody
     * parameter as it is, without passing it through the converter.
     */
    @POST("jdd-homepage/feedback")
    Observable<BaseMsgBean> homepageFeedBack(@Body RequestBody requestBody);

    /**
     * The response stays a raw Gson JsonObject rather than a model bean, so the caller reads the
     * fields it needs by name.
     */
    @GET("init-scripts")
    Observable<JsonObject> initScript();

    /**
     * Retrofit leaves out any query parameter whose value is null, so passing null for one of
     * these strings drops that key from the URL rather than sending the text null.
     */
    @GET("advertisements/v2/app")
    Observable<AdResult> getAdInfo(@Query("channelCode") String channelCode,
                                   @Query("versionName") String versionName,@Query("adLocation") String adLocation);

    /**
     * Shares its name with the create-list overload below, and Java picks between them by argument
     * list. A call like ("42", 1, 20) goes to col-items/item-info/42?pageNo=1&pageSize=20 and
     * returns InventoryList. The two-int form returns InventoryListBean.
     */
    @GET("col-items/item-info/{id}")
    Observable<InventoryList> getInventoryList(@Path("id") String id, @Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);

    /**
     * pageNo and pageSize are primitive ints, so both are always sent, even when 0.
     */
    @GET("col-items/favorite-list")
    Observable<InventoryListBean> getCollectInventory(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Takes the same parameters as the favorite-list call and yields the same InventoryListBean,
     * so one parsing path serves both lists; only the URL differs.
     */
    @GET("col-items/create-list")
    Observable<InventoryListBean> getInventoryList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * userId goes in the query string, not the path, and the caller must pick apart the raw
     * JsonObject reply.
     */
    @GET("col-items/involved")
    Observable<JsonObject> getPersonalList(@Query("userId") String userId, @Query("pageNo") int pageNo,
                                           @Query("pageSize") int pageSize);

    @POST("col-items")
    Observable<Result> createInventory(@Body RequestBody body);

    /**
     * Like createInventory, this posts a caller-built body and decodes the reply as Result; only
     * the sub-path differs.
     */
    @POST("col-items/item")
    Observable<Result> addItemToInventory(@Body RequestBody body);

    /**
     * Retrofit URL-encodes the id before substituting it into the path segment.
     */
    @GET("col-items/head-info/{id}")
    Observable<InventoryBean> getIncentoryDetail(@Path("id") String id);

    @GET("discover/recommended-col-item")
    Observable<HotInventoryBean> getHotInventoryList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Deletes col-items/{id} itself, while the next call deletes col-items/favorite/{id}. With the
     * same id, the two remove different resources, so choosing the wrong one changes what is
     * removed.
     */
    @DELETE("col-items/{id}")
    Observable<ResultBean> deleteMyInventory(@Path("id") String id);

    @DELETE("col-items/favorite/{id}")
    Observable<ResultBean> deleteInventory(@Path("id") String id);

    /**
     * POST and DELETE on the same favorite/{id} path form the add and remove pair, and both decode
     * into ResultBean.
     */
    @POST("col-items/favorite/{id}")
    Observable<ResultBean> addInventory(@Path("id") String id);

    /**
     * order is a free string; if it is null, Retrofit omits it and sends only the paging values.
     */
    @GET("col-items/hot")
    Observable<RecommendInventoryBean> getRecommendInventoryList(@Query("order") String order, @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize);

    @HTTP(hasBody = true, method = "DELETE", path = "col-items/item")
    Observable<ResultBean> deleteInventoryItem(@Body HashMap<String, String> name);

    @Multipart
    @POST("picture/upload-image/{id}")
    Observable<List<UploadInventoryImageBean>> uploadInventoryImage(@Path("id") String id,
                                                                    @Query("operation") String operation, @Part MultipartBody.Part body);

    /**
     * PUT targets an existing col-items/{colId} with a caller-built body, whereas createInventory
     * posts to the collection root.
     */
    @PUT("col-items/{colId}")
    Observable<Result> editInventory(@Path("colId") String colId, @Body RequestBody body);

    /**
     * 搜索相关接口
     */
    @GET("items/video-categories")
    Observable<List<CategoryBean>> getCategory();

    /**
     * Each String filter can be null and is then dropped from the query. For example, only orderBy
     * set with pageNo 1 and pageSize 20 sends just orderBy, pageNo and pageSize.
     */
    @GET("items/search")
    Observable<SearchBean> searchCategory(@Query("itemState") String itemState,
                                          @Query("subType") String subType, @Query("country") String country,
                                          @Query("week") String week, @Query("year") String year,
                                          @Query("orderBy") String orderBy, @Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize);

    /**
     * 搜索页
     */
    @GET("hot-word")
    Observable<HotWordBean> getHotWord();

    /**
     * 发现页
     */
    @GET("discover/articles")
    Observable<ArticleBean> getArticle();

    /**
     * 剧目详情
     */
    @GET("items/{id}")
    Observable<ItemDetailBean> getItemDetail(@Path("id") String id);

    /**
     * The parameter binds to the {itemId} placeholder by name. If the names did not match,
     * Retrofit would reject the method when it parses it.
     */
    @GET("items/recommend-items/{itemId}")
    Observable<RecommendItem> getRecommendList(@Path("itemId") String itemId);

    @GET("discover")
    Observable<DiscoveryDramaBean> getDiscoveryInvertory(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Differs from homepageFeedBack in path and result type: this reply decodes into Result, that
     * one into BaseMsgBean.
     */
    @POST("discover/feedback-module")
    Observable<Result> feedBack(@Body RequestBody requestBody);

    /**
     * The reply is a bare JSON array, parsed straight into a list with no wrapper bean.
     */
    @GET("discover/up-recommend-flow")
    Observable<List<InformationFlowBean>> getInfo(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The four ints (pageNo, pageSize, itemSize, total) are always sent, even as 0. Any null among
     * country, subtype, bucketSortRule and indexStartRule is left out of the URL.
     */
    @GET("jdd-homepage")
    Observable<BannerAndListBean> getBannerAndList(@Query("country") String country,
                                                   @Query("subtype") String subtype,
                                                   @Query("pageNo") int pageNo,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("itemSize") int itemSize,
                                                   @Query("total") int total,
                                                   @Query("bucketSortRule") String bucketSortRule,
                                                   @Query("indexStartRule") String indexStartRule);

    /**
     * 发现页推荐内容
     */
    @GET("discover/recommend-items-feed")
    Observable<RecommendItem> getRecommendVideo(@Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize);

    /**
     * 文章分类
     */
    @GET("article-categories")
    Observable<ArticleCategoryBean> getArticleCategory(@Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize);

    /**
     * 获取全网资源分类
     */
    @GET("full-texts/video-items/{id}/grab-datas")
    Observable<WebSourceBean> getWebSourceList(@Path("id") String id,
                                               @Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);

    /**
     * 搜索全网资源
     */
    @GET("full-texts/grab-datas")
    Observable<WebSourceBean> searchAllWeb(@Query("key") String key,
                                           @Query("pageNo") int pageNo,
                                           @Query("pageSize") int pageSize,
                                           @Query("themeSize") int tpageNo,
                                           @Query("seriesSize") int spageNo);

    /**
     * 分页搜索grab-theme
     */
    @GET("full-texts/grab-themes/{themeId}")
    Observable<WebSourceBean.ListBean.ThemesBean> searchThemes(@Path("themeId") String key,
                                                               @Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("direction") int tpageNo);


    /**
     * 推荐文章列表
     */
    @GET("article-categories/recommend-articles")
    Observable<CommunityArticleBean> getArticleList();

    /**
     * 文章列表
     */
    @GET("article-categories/{id}/articles")
    Observable<ArticleFragmentBean> getArticleList(@Path("id") int id, @Query("pageNo") int pageNo,
                                                   @Query("pageSize") int pageSize);

    /**
     * 文章详情
     */
    @GET("article-notes/{id}")
    Observable<ArticleDetailBean> getArticleDetail(@Path("id") long id);

    /**
     * 订阅
     */
    @POST("subscribe-logs/{itemId}")
    Observable<Result> subscribe(@Path("itemId") String itemId);

    /**
     * 取消订阅
     */
    @DELETE("subscribe-logs/{itemId}")
    Observable<Result> cancleSubscribe(@Path("itemId") String itemId);

    /**
     * 订阅置顶
     */
    @POST("subscribe-logs/top/{itemId}")
    Observable<Result> itemToTop(@Path("itemId") String itemId);

    /**
     * 取消置顶
     */
    @DELETE("subscribe-logs/top/{itemId}")
    Observable<Result> cancleToTop(@Path("itemId") String itemId);

    /**
     * 设置已看完
     */
    @POST("subscribe-logs/reach/{itemId}")
    Observable<Result> setWatched(@Path("itemId") String itemId, @Body RequestBody request);

    /**
     * 取消已看完
     */
    @DELETE("subscribe-logs/reach/{itemId}")
    Observable<Result> cancleWatched(@Path("itemId") String itemId);

    /**
     * 获取个人订阅列表
     */
    @GET("subscribe-logs/{viewedUserId}")
    Observable<SubscribeItemBean> getOtherSubscribe(@Path("viewedUserId") String viewedUserId,
                                                    @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取全部聚合资源
     */
    @GET("item-sources/{itemId}")
    Observable<AggregationBean> getAggregationList(@Path("itemId") String itemId,
                                                   @Query("platform") String platform, @Query("pageNo") int pageNo,
                                                   @Query("pageSize") int pageSize);
    /**
     * 获取剧集列表
     */
    @GET("item-series/home-page/{itemId}")
    Observable<ItemSeriesBean> getItemSeriesList(@Path("itemId") String itemId,
                                                 @Query("order") String orderBy);
    /**
     * 获取剧集线路
     */
    @GET("item-series/{seriesId}/lines")
    Observable<List<LinkBean>> getLinkList(@Path("seriesId") String seriesId,
                                           @Query("platform") String platform);
    /**
     * 设置剧集看完
     */
    @POST("item-series/watch/{id}")
    Observable<Result> setSeriesWatched(@Path("id") String itemId);

    /**
     * 取消剧集看完
     */
    @DELETE("item-series/watch/{id}")
    Observable<Result> cancleSeriesWatched(@Path("id") String itemId);

    /**
     * 获取最新剧集信息
     */
    @GET("item-series/latest-watch/{itemId}")
    Observable<LatestSeriesBean> getLatestSeries(@Path("itemId") String itemId);

    /**
     * 获取发现页订阅
     */
    @GET("discover/subscribe-logs")
    Observable<SubScribeBean> getDiscoverySubscribe();

    /**
     * 获取订阅列表
     */
    @GET("subscribe-logs/video-item-uts")
    Observable<SubScribeBean> getSubscribe();

    /**
     * 获取最近观看
     */
    @GET("subscribe-logs/foot-log-wts")
    Observable<SubScribeBean> getRecentlyWatched();


    /**
     * This call and the two below share one paging signature and the SubscribeItemBean result that
     * getOtherSubscribe also returns, so the same parsing handles all four; only the
     * subscribe-logs sub-path differs.
     */
    @GET("subscribe-logs/reach")
    Observable<SubscribeItemBean> getWatchedList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("subscribe-logs/item-uts")
    Observable<SubscribeItemBean> getItemByTime(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("subscribe-logs/watch-uts")
    Observable<SubscribeItemBean> getItemByWatched(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取最近观看
     */
    @GET("subscribe-logs/footlog-items")
    Observable<RecentlyWatchedBean> getRecentlryWatched();

    /**
     * 意见反馈
     */
    @POST("play-links/feedback-line")
    Observable<Result> itemFeedback(@Body RequestBody requestBody);

    /**
     * 加分
     */
    @POST("play-links/plus-score")
    Observable<Result> plusScore(@Body RequestBody requestBody);

    /**
     * 减分
     */
    @POST("play-links/reduce-score")
    Observable<Result> reduceScore(@Body RequestBody requestBody);

    /**
     * 不喜欢
     */
    @POST("play-links/unlike")
    Observable<Result> unLike(@Body RequestBody requestBody);

    /**
     * 播放反馈
     */
    @POST("play-links/watch-item-log")
    Observable<Result> playFeedback(@Body RequestBody requestBody);

    /**
     * 获取总网盘资源
     */
    @POST("play-links/count-urls")
    Observable<TotalBean> getTotal(@Body RequestBody requestBody);

    /**
     * 失效链接
     */
    @POST("play-links/footurl-reduce-score")
    Observable<Result> footUrlReduce(@Body RequestBody requestBody);


}
