/*
 * Collects the app's API calls behind one object that presenters can hold. Each public method
 * forwards its arguments to one of the injected service interfaces and returns that service's rx
 * Observable, so results, errors and threading are set by the service and by the caller's
 * subscription. The services arrive through the constructor and sit in final fields, so the helper
 * keeps no other state and its methods can be called in any order. Only homepageFeedBack does work
 * of its own, building a JSON body before it delegates.
 */
package com.velvenia.neets.module.mvp.helper;

import com.google.gson.JsonObject;
import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.DiscoveryDramaBean;
import com.velvenia.neets.model.LikedUsersBean;
import com.velvenia.neets.model.SysDictionaryBean;
import com.velvenia.neets.model.communitybean.CommunityArticleBean;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.model.communitybean.SearchHotTopicBean;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.model.communitybean.SettingsBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.Discovery.model.ArticleCategoryBean;
import com.velvenia.neets.module.Discovery.model.ArticleDetailBean;
import com.velvenia.neets.module.Discovery.model.ArticleFragmentBean;
import com.velvenia.neets.module.Discovery.model.BannerAndListBean;
import com.velvenia.neets.module.Discovery.model.HotWordBean;
import com.velvenia.neets.module.Discovery.model.RecentlyWatchedBean;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.IM.model.bean.SysMsgBean;
import com.velvenia.neets.module.IM.model.bean.UserBean;
import com.velvenia.neets.module.community.model.QiniuToken;
import com.velvenia.neets.module.detail.bean.AggregationBean;
import com.velvenia.neets.module.detail.bean.CategoryBean;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.detail.bean.ItemDetailBean;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.detail.bean.ItemTopicBean;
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
import com.velvenia.neets.module.login.model.MergeResultBean;
import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.mvp.service.CommunityService;
import com.velvenia.neets.module.mvp.service.MCService;
import com.velvenia.neets.module.mvp.service.MainApiService;
import com.velvenia.neets.module.mvp.service.MainService;
import com.velvenia.neets.module.mvp.service.StoreService;
import com.velvenia.neets.module.mvp.service.UCService;
import com.velvenia.neets.module.my.advertisement.result.AdResult;
import com.velvenia.neets.module.my.model.ResultData;
import com.velvenia.neets.util.GsonUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;

import rx.Observable;

/**
 * @description: Retrofit帮助类
 */

public class RetrofitHelper {
    /**
     * One final reference per backend service, set once in the constructor and only read
     * afterwards.
     */
    private final CommunityService communityService;
    private final MainApiService mainApiService;
    private final MainService mainService;
    private final MCService mcService;
    private final UCService ucService;
    private final StoreService storeService;

    /**
     * The services are received ready-made and are never built or replaced here. Nulls are not
     * checked, so a null service only fails, with a NullPointerException, when a method that uses
     * it is called.
     */
    public RetrofitHelper(CommunityService communityService,
                          MainApiService mainApiService,
                          MainService mainService,
                          MCService mcService,
                          UCService ucService,
                          StoreService storeService) {
        this.communityService = communityService;
        this.mainApiService = mainApiService;
        this.mainService = mainService;
        this.mcService = mcService;
        this.ucService = ucService;
        this.storeService = storeService;
    }

    /**
     * 查询热门话题列表
     *
     * @return
     */
    public Observable<List<SearchHotTopicBean>> getHotTopic() {
        // Takes no arguments and shares the SearchHotTopicBean element type with getTopicKeyWord
        // below, which filters by keyword.
        return communityService.getHotTopic();
    }

    /**
     * 搜索框显示关键字
     *
     * @return
     */
    public Observable<List<SearchHotTopicBean>> getTopicKeyWord(String keyword) {
        // The keyword is passed through untouched; any trimming or empty-string handling is left
        // to the caller and the service.
        return communityService.getTopicKeyWord(keyword);
    }

    /**
     * 查询话题列表
     *
     * @param title
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<SearchTopicBean> searchTopic(String title, int pageNo, int pageSize) {
        // pageNo and pageSize go through as given, so whether the first page is 0 or 1 is decided
        // by the service, not here.
        return communityService.searchTopic(title, pageNo, pageSize);
    }

    /**
     * 关键字查询笔记列表
     *
     * @param keywords
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<SearchNoteBean> searchNote(String keywords, int pageNo, int pageSize) {
        // Follows the same paging contract as searchTopic, but matches note keywords and returns
        // SearchNoteBean.
        return communityService.searchNote(keywords, pageNo, pageSize);
    }

    /**
     * 将笔记设为点赞状态
     *
     * @param noteId 笔记Id
     * @return
     */
    public Observable<BaseMsgBean> likeNote(String noteId) {
        // Paired with cancelLikeNote: both take the same note id and return BaseMsgBean, so
        // callers toggle the like state by choosing which one to call.
        return communityService.likeNote(noteId);
    }

    /**
     * 取消笔记的点赞状态
     *
     * @param noteId 笔记Id
     * @return
     */
    public Observable<BaseMsgBean> cancelLikeNote(String noteId) {
        // No like state is kept here, so what happens when this is called for a note that is not
        // liked is decided by the server.
        return communityService.cancelLikeNote(noteId);
    }

    /**
     * 意见反馈
     *
     * @param requestBody 参数
     * @return
     */
    public Observable<BaseMsgBean> feedback(RequestBody requestBody) {
        // The caller builds the whole RequestBody, media type included; homepageFeedBack, by
        // contrast, builds its body inside this class.
        return communityService.feedback(requestBody);
    }


    /**
     * 分享笔记
     *
     * @param noteId
     * @return
     */
    public Observable<BaseMsgBean> addShare(String noteId) {
        // Only the note id is sent; nothing here counts or records the share.
        return communityService.addShare(noteId);
    }


    /**
     * 拿到笔记详情
     *
     * @param noteId
     * @return
     */
    public Observable<NoteDetailsBean> getNoteDetail(String noteId) {
        // Returns the same NoteDetailsBean type that getNoteComments uses for its paged comments.
        return communityService.getNoteDetail(noteId);
    }

    /**
     * 获取话题首页列表
     *
     * @return
     */
    public Observable<TopicHomeBean> getTopicHomeList(int pageNo, int pageSize, String timeCursor) {
        // All three values are forwarded as given. The cursor is not advanced between pages here,
        // so callers must pass the value for the page they want.
        return communityService.getTopicHomeList(pageNo, pageSize, timeCursor);
    }


    /**
     * 获取热门词
     *
     * @return
     */
    public Observable<List<SearchKeyWord>> getHotTopics() {
        // Named like getHotTopic but returns SearchKeyWord items, the same element type that
        // lookMoreTopics returns.
        return communityService.getHotTopics();
    }


    /**
     * 获取模块视频
     *
     * @param modulesId
     * @return
     */
    public Observable<NoteVideosModuleBean> getVideosModule(String modulesId) {
        return communityService.getVideosModule(modulesId);
    }

    /**
     * 发布笔记
     *
     * @param body
     * @return
     */
    public Observable<JsonObject> releaseVideo(RequestBody body) {
        // Sends whatever body the caller built and returns a raw JsonObject instead of a bean, so
        // callers read the fields themselves.
        return communityService.releaseVideo(body);
    }

    /**
     * 获取七牛上传Token
     *
     * @return
     */
    public Observable<QiniuToken> getQiniuToken() {
        // Nothing here caches the QiniuToken; every call makes a new request.
        return communityService.getQiniuToken();
    }


    /**
     * 获取笔记评论
     *
     * @param noteId
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<NoteDetailsBean> getNoteComments(String noteId, int pageNo, int pageSize) {
        // Pages through one note's comments using the same NoteDetailsBean type that getNoteDetail
        // returns.
        return communityService.getNoteComments(noteId, pageNo, pageSize);
    }


    /**
     * 查询笔记点赞用户列表
     *
     * @param noteId
     * @param pageNo
     * @param pagesize
     * @return
     */
    public Observable<LikedUsersBean> getLikedUsers(String
                                                            noteId, int pageNo, int pagesize) {
        // The third argument is the page size and is passed to the service by position.
        return communityService.getLikedUsers(noteId, pageNo, pagesize);
    }


    /**
     * 拿到用户信息
     *
     * @return
     */
    public Observable<UserBean> getUserInfo() {
        // This no-argument overload goes to mcService and returns UserBean. getUserInfo(String),
        // further down, goes to the community service and returns a raw JsonObject, so the
        // overload chosen decides both the backend and the result type.
        return mcService.getUserInfo();
    }


    /**
     * 拿到最后一条系统消息
     *
     * @return
     */
    public Observable<SysMsgBean> getLastSysMsg(String isRead) {
        // isRead is a String, not a boolean, and is forwarded unchanged; the values it accepts are
        // set by the service.
        return mcService.getLastSysMsg(isRead);
    }

    /**
     * 获取系统字典
     *
     * @return
     */
    public Observable<List<SysDictionaryBean>> getSysDictionary(String code) {
        // code picks the dictionary to read, and the result is a list of SysDictionaryBean
        // entries.
        return communityService.getSysDictionary(code);
    }

    /**
     * 推荐模块查看更多
     *
     * @param modulesId
     * @return
     */
    public Observable<List<SearchKeyWord>> lookMoreTopics(String modulesId) {
        // Returns the same SearchKeyWord list type as getHotTopics, narrowed to one module by
        // modulesId.
        return communityService.lookMoreTopics(modulesId);
    }

    /**
     * 获取分类
     */
    public Observable<List<CategoryBean>> getCategory() {
        return mainService.getCategory();
    }

    /**
     * 搜索分类
     *
     * @return
     */
    public Observable<SearchBean> searchCategory(String itemState, String subType, String country, String week,
                                                 String years, String orderByName, int pageIndex, int pageSize) {
        // All eight filters are passed by position in signature order, so swapping two String
        // arguments at a call site still compiles but sends the wrong filter.
        return mainService.searchCategory(itemState, subType, country, week, years, orderByName, pageIndex, pageSize);
    }

    /**
     * 获取搜索列表
     *
     * @return
     */
    public Observable<InventoryListBean> getItemDramaList(int pageIndx, int pageSize) {
        // Calls the two-argument mainService.getInventoryList overload. The three-argument
        // getInventoryList below reaches a different overload that also takes mainId.
        return mainService.getInventoryList(pageIndx, pageSize);
    }

    /**
     * 拿到清单详情
     *
     * @param mainId
     * @return
     */
    public Observable<InventoryBean> getIncentoryDetail(String mainId) {
        return mainService.getIncentoryDetail(mainId);
    }

    /**
     * 获取清单列表
     *
     * @param mainId
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<InventoryList> getInventoryList(String mainId, int pageNo, int pageSize) {
        // mainId selects the inventory whose entries are paged by pageNo and pageSize.
        return mainService.getInventoryList(mainId, pageNo, pageSize);
    }


    /**
     * 添加清单的点赞数量
     *
     * @param mainId
     * @return
     */
    public Observable<ResultBean> addInventory(String mainId) {
        // Paired with deleteInventory; both return ResultBean, and the id each one takes is passed
        // through without checks.
        return mainService.addInventory(mainId);
    }


    /**
     * 删除清单的点赞数量
     *
     * @param id
     * @return
     */
    public Observable<ResultBean> deleteInventory(String id) {
        return mainService.deleteInventory(id);
    }

    /**
     * 点赞、投稿、关注用户等
     *
     * @return
     */
    public Observable<JsonObject> getPersonalList(String container, int pageNo, int pageSize) {
        // container selects which personal list comes back. The result stays a raw JsonObject, so
        // callers parse whichever list the container picked.
        return mainService.getPersonalList(container, pageNo, pageSize);
    }

    /**
     * 获取个人主页笔记列表
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */

    public Observable<JsonObject> getPersonalNoteList(String userId, int pageNo, int pageSize) {
        // Unlike getPersonalList, which goes to mainService, this call and the personal-page list
        // calls after it go to the community service, keyed by userId.
        return communityService.getPersonalNoteList(userId, pageNo, pageSize);
    }

    /**
     * 获取个人主页话题列表
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<JsonObject> getPersonalAttentionTopicList(String userId, int pageNo, int pageSize) {
        return communityService.getPersonalAttentionTopicList(userId, pageNo, pageSize);
    }

    /**
     * 获取个人主页关注列表
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<JsonObject> getFollowList(String userId, int pageNo, int pageSize) {
        // getFollowList and getFansList take identical arguments and differ only in endpoint, so
        // mixing them up at a call site compiles without complaint.
        return communityService.getFollowList(userId, pageNo, pageSize);
    }

    /**
     * 获取个人主页粉丝列表
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<JsonObject> getFansList(String userId, int pageNo, int pageSize) {
        return communityService.getFansList(userId, pageNo, pageSize);
    }

    /**
     * 获取个人主页我赞过的笔记列表
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<JsonObject> getZanNoteList(String userId, int pageNo, int pageSize) {
        // Same userId, pageNo and pageSize contract as the other personal-page lists, again
        // returning a raw JsonObject.
        return communityService.getZanNoteList(userId, pageNo, pageSize);
    }

    /**
     * 获取个人主页用户信息
     * @param userId
     * @return
     */
    public Observable<JsonObject> getUserInfo(String userId) {
        // Passing a userId selects this community-service overload instead of the mcService
        // getUserInfo() above.
        return communityService.getUserInfo(userId);
    }

    /**
     * 微信登录
     *
     * @return
     */
    public Observable<RegistBean> wxLogin(String accessToken, String openId) {
        // Both strings are forwarded as separate arguments. RegistBean is also the result type of
        // regist, phoneLogin, smsLogin and resetPassword.
        return ucService.wxLogin(accessToken, openId);
    }

    /**
     * 绑定极光推送
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseResult<String>> bandJPush(RequestBody requestBody) {
        // bandJPush takes a prebuilt RequestBody, while unbindJPush takes a HashMap, so the two
        // halves of the pair are called with different argument types.
        return ucService.bandJPush(requestBody);
    }

    /**
     * 解绑极光推送
     *
     * @param body
     * @return
     */
    public Observable<BaseResult<String>> unbindJPush(HashMap<String, String> body) {
        // The map is handed over as it is; turning it into a request body is left to the service.
        return ucService.unbindJPush(body);
    }

    /**
     * 删除我的清单
     *
     * @param id
     * @return
     */
    public Observable<ResultBean> deleteMyInventory(String id) {
        // Removes a whole inventory by id, whereas deleteInventoryItem removes one entry described
        // by a map.
        return mainService.deleteMyInventory(id);
    }

    /**
     * 删除清单中的某一个片子
     *
     * @param body
     * @return
     */
    public Observable<ResultBean> deleteInventoryItem(HashMap<String, String> body) {
        // The caller chooses the map's keys and values; nothing here checks them.
        return mainService.deleteInventoryItem(body);
    }

    /**
     * 获取广告
     *
     * @param deviceId
     * @param operationSystem
     * @param location
     * @return
     */
    public Observable<AdResult> getAdInfo(String deviceId, String operationSystem, String location) {
        // All three strings pass straight through, and none is validated or given a default here.
        return mainService.getAdInfo(deviceId, operationSystem, location);
    }

    /**
     * 注册
     *
     * @return
     */
    public Observable<RegistBean> regist(RequestBody requestBody) {
        return ucService.regist(requestBody);
    }

    /**
     * 注册获取验证码
     *
     * @param requestBody
     * @return
     */
    public Observable<VerificationResult> registGetCode(RequestBody requestBody) {
        // Both this and getPhoneCode return VerificationResult, but this one takes a caller-built
        // body while getPhoneCode takes only the mobile string.
        return ucService.registGetCode(requestBody);
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public Observable<User> getUser() {
        // Takes no id, unlike getProfile below, which asks about another user by userId.
        return ucService.getUser();
    }

    /**
     * 获取另一个用户的昵称和头像
     */
    public Observable<User> getProfile(String userId) {
        return ucService.getProfile(userId);
    }

    /**
     * 手机号登录
     *
     * @return
     */
    public Observable<RegistBean> phoneLogin(RequestBody requestBody) {
        // phoneLogin and smsLogin both take a caller-built body and return RegistBean; the method
        // name alone picks the endpoint.
        return ucService.phoneLogin(requestBody);
    }

    /**
     * 获取注册手机验证码
     *
     * @param mobile
     * @return
     */
    public Observable<VerificationResult> getPhoneCode(String mobile) {
        return ucService.getPhoneCode(mobile);
    }

    /**
     * 手机验证码登录
     *
     * @param requestBody
     * @return
     */
    public Observable<RegistBean> smsLogin(RequestBody requestBody) {
        return ucService.smsLogin(requestBody);
    }

    /**
     * 设置密码
     *
     * @param requestBody
     * @return
     */
    public Observable<Result> setPassword(RequestBody requestBody) {
        // Returns login.model.Result, a different type from the BaseResult<String> used by the
        // push-binding calls.
        return ucService.setPassword(requestBody);
    }


    /**
     * 重置密码获取验证码
     *
     * @param requestBody
     * @return
     */
    public Observable<VerificationResult> resetPasswordCode(RequestBody requestBody) {
        // The reset runs as two calls: this one returns VerificationResult, then resetPassword
        // returns RegistBean. No state is kept between them, so the caller carries whatever the
        // first result provides into the second body.
        return ucService.resetPasswordCode(requestBody);
    }

    /**
     * 重置密码
     *
     * @param requestBody
     * @return
     */
    public Observable<RegistBean> resetPassword(RequestBody requestBody) {
        return ucService.resetPassword(requestBody);
    }


    /**
     * 换绑手机步骤1
     *
     * @param requestBody
     * @return
     */
    public Observable<Result> resetStep1(RequestBody requestBody) {
        // Steps 1 to 3 are independent calls here and their order is not enforced. The caller must
        // run resetStep1, then resetStep2, then resetStep3, carrying data between them; only step
        // 2 returns VerificationResult.
        return ucService.resetStep1(requestBody);
    }


    /**
     * 换绑手机步骤2
     *
     * @param requestBody
     * @return
     */
    public Observable<VerificationResult> resetStep2(RequestBody requestBody) {
        return ucService.resetStep2(requestBody);
    }

    /**
     * 换绑手机步骤3
     *
     * @param requestBody
     * @return
     */
    public Observable<Result> resetStep3(RequestBody requestBody) {
        return ucService.resetStep3(requestBody);
    }

    /**
     * 绑定手机号
     *
     * @param requestBody
     * @return
     */
    public Observable<Result> bindPhone(RequestBody requestBody) {
        // bindPhone and unitePhone share argument and result types, so choosing between them is up
        // to the caller.
        return ucService.bindPhone(requestBody);
    }

    /**
     * 合并账户
     *
     * @param requestBody
     * @return
     */
    public Observable<Result> unitePhone(RequestBody requestBody) {
        return ucService.unitePhone(requestBody);
    }

    /**
     * 合并账户
     *
     * @param requestBody
     * @return
     */
    public Observable<MergeResultBean> mergeAccount(RequestBody requestBody) {
        // Carries the same Javadoc label as unitePhone but reaches a different endpoint and
        // returns MergeResultBean.
        return ucService.mergeAccount(requestBody);
    }

    /**
     * 绑定微信
     *
     * @param code
     * @param userId
     * @return
     */
    public Observable<Result> bindWeChat(String code, String userId) {
        // code and userId are forwarded by position; unbindWeChat below takes channel first
        // instead.
        return ucService.bindWeChat(code, userId);

    }

    /**
     * 解除绑定微信
     *
     * @param channel
     * @param userId
     * @return
     */
    public Observable<Result> unbindWeChat(String channel, String userId) {
        return ucService.unbindWeChat(channel, userId);
    }

    /**
     * 登录合并账户验证验证码
     *
     * @param requestBody
     * @return
     */
    public Observable<Result> mergeResult(RequestBody requestBody) {
        return ucService.mergeResult(requestBody);
    }


    public Observable<Result> checkAccount(@Body RequestBody requestBody) {
        // The @Body annotation on this plain class's parameter is not read by Retrofit, which
        // looks only at service interface methods. The body reaches the service as an ordinary
        // argument.
        return ucService.checkAccount(requestBody);
    }


    /**
     * 近期观看
     *
     * @return
     */
    public Observable<SubScribeBean> getRecentlyWatched() {
        // getRecentlyWatched returns SubScribeBean, while getRecentlryWatched further down,
        // spelled differently, returns RecentlyWatchedBean. The spelling decides both endpoint and
        // type.
        return mainService.getRecentlyWatched();
    }

    /**
     * 获取订阅的分类
     *
     * @return
     */
    public Observable<SubScribeBean> getSubscribe() {
        // getSubscribe and getDiscoverySubscribe both return SubScribeBean but call different
        // service methods.
        return mainService.getSubscribe();
    }

    /**
     * 获取推荐片单
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<RecommendItem> getRecommendVideo(int pageIndex, int pageSize) {
        // pageIndex and pageSize go through unchanged; the first page index is set by the service.
        return mainService.getRecommendVideo(pageIndex, pageSize);
    }


    /**
     * 发现片单
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<DiscoveryDramaBean> getDiscoveryInvertory(int pageIndex, int pageSize) {
        return mainService.getDiscoveryInvertory(pageIndex, pageSize);
    }


    /**
     * 拿到文章列表
     *
     * @return
     */
    public Observable<ArticleBean> getArticle() {
        // Returns ArticleBean. getArticleList() near the end returns CommunityArticleBean and
        // getArticleList(int, int, int) returns ArticleFragmentBean, all from mainService.
        return mainService.getArticle();
    }


    /**
     * 获取文章消息
     *
     * @param pageSize 长度
     * @param page     页码
     * @return
     */
    public Observable<ArticleCategoryBean> getArticleCategory(int page, int pageSize) {
        // The service receives page first and then pageSize, in signature order.
        return mainService.getArticleCategory(page, pageSize);
    }


    /**
     * 拿到文章列表
     *
     * @param id
     * @param page
     * @param limit
     * @return
     */
    public Observable<ArticleFragmentBean> getArticleList(int id, int page, int limit) {
        // id, page and limit go through in that order, with id as an int.
        return mainService.getArticleList(id, page, limit);
    }


    /**
     * 获取文章详情
     *
     * @param id
     * @return
     */
    public Observable<ArticleDetailBean> getDetail(long id) {
        // Forwards to getArticleDetail; the long id is passed without conversion, unlike the int
        // id that getArticleList takes.
        return mainService.getArticleDetail(id);
    }


    /**
     * 获取热词
     *
     * @return
     */
    public Observable<HotWordBean> getHotWord() {
        return mainService.getHotWord();
    }

    /**
     * 拿到最近观看
     *
     * @return
     */
    public Observable<RecentlyWatchedBean> getRecentlryWatched() {
        return mainService.getRecentlryWatched();
    }

    /**
     * 拿到订阅关注
     *
     * @return
     */
    public Observable<SubScribeBean> getDiscoverySubscribe() {
        return mainService.getDiscoverySubscribe();
    }

    /**
     * 获取资讯
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<List<InformationFlowBean>> getInfo(int pageIndex, int pageSize) {
        // The result is a plain List of InformationFlowBean, not a wrapper bean.
        return mainService.getInfo(pageIndex, pageSize);
    }

    /**
     * 获取banner和列表
     *
     * @param country
     * @param subtype
     * @param pageNo
     * @param pageSize
     * @param bucketCount
     * @param seriesCount
     * @param bucketSortRule
     * @param indexStartRule
     * @return
     */
    public Observable<BannerAndListBean> getBannerAndList(String country, String subtype, int pageNo, int pageSize, int bucketCount, int seriesCount, String bucketSortRule, String indexStartRule) {
        // The eight arguments go through by position with no checks, so a zero bucketCount or
        // seriesCount reaches the service as zero.
        return mainService.getBannerAndList(country, subtype, pageNo, pageSize, bucketCount, seriesCount, bucketSortRule, indexStartRule);
    }

    /**
     * 反馈
     *
     * @param type
     * @param pkgId
     * @return
     */
    public Observable<BaseMsgBean> homepageFeedBack(String type, String pkgId, String content) {
        // Unlike the other methods, this one builds its body here: three string fields go into a
        // HashMap, which is serialized with GsonUtil.
        HashMap<String, String> body = new HashMap<>();
        // The type argument is sent under the deviceId key and pkgId under colItemId, so the JSON
        // field names differ from the parameter names.
        body.put("deviceId", type);
        body.put("colItemId", pkgId);
        body.put("content", content);
        // The String is encoded as UTF-8, matching the declared charset. For example, type d1,
        // pkgId p9 and content hi give {"deviceId":"d1","colItemId":"p9","content":"hi"}, with the
        // key order following HashMap iteration.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.getInstance().toJson(body));

        // Callers cannot change the media type or add fields, because the whole body is built
        // above.
        return mainService.homepageFeedBack(requestBody);

    }

    /**
     * 意见反馈
     *
     * @param body
     * @return
     */
    public Observable<Result> feedBack(RequestBody body) {
        // feedback, higher up, goes to the community service and returns BaseMsgBean, whereas this
        // one goes to mainService and returns Result.
        return mainService.feedBack(body);
    }


    /**
     * 编辑用户信息
     *
     * @param body
     * @return
     */
    public Observable<ResultData> editUser(RequestBody body) {
        return ucService.editUser(body);
    }


    public Observable<ResultData> editUserSign(RequestBody body) {
        // editUser and editUserSign share argument and result types and differ only in endpoint.
        return ucService.editUserSign(body);
    }

    /**
     * 上传头像
     *
     * @param body
     * @return
     */
    public Observable<ResultData> upoadIamge(MultipartBody.Part body) {
        // Forwards to the service's uploadImage. The part must already carry its form field name
        // and file body, because nothing is added here.
        return ucService.uploadImage(body);
    }

    /**
     * 性别
     *
     * @param body
     * @return
     */
    public Observable<ResultData> setSex(RequestBody body) {
        // setSex and setBirthday each use their own endpoint with a caller-built body, and both
        // return ResultData.
        return ucService.setSex(body);
    }

    /**
     * 生日
     *
     * @param body
     * @return
     */
    public Observable<ResultData> setBirthday(RequestBody body) {
        return ucService.setBirthday(body);
    }

    /************计划栏*****************/
    //计划栏 获取最近观看的节目列表
    public Observable<SubscribeItemBean> getWatchedList(int pageNo, int pageSize) {
        // getWatchedList, getItemByTime and getItemByWatched all return SubscribeItemBean pages
        // with the same pageNo and pageSize arguments.
        return mainService.getWatchedList(pageNo, pageSize);
    }

    //清单列表
    public Observable<InventoryListBean> getCollectInventory(int pageIndex, int pageSize) {
        return mainService.getCollectInventory(pageIndex, pageSize);
    }

    //创建清单的时候的推荐清单
    public Observable<RecommendInventoryBean> getRecommendInventoryList(String columnName, int pageNo, int pageSize) {
        // columnName selects which recommended inventories are paged.
        return mainService.getRecommendInventoryList(columnName, pageNo, pageSize);
    }

    //热门清单列表
    public Observable<HotInventoryBean> getHotInventoryList(int pageNo, int pageSize) {
        return mainService.getHotInventoryList(pageNo, pageSize);
    }

    //创建清单
    public Observable<Result> createInventory(RequestBody body) {
        // createInventory takes only a body; editInventory below also takes the id of the
        // inventory being changed.
        return mainService.createInventory(body);
    }

    //编辑清单
    public Observable<Result> editInventory(String id, RequestBody body) {
        return mainService.editInventory(id, body);
    }

    //上传清单封面图
    public Observable<List<UploadInventoryImageBean>> uploadInventoryImage(String operatorType, String operator, MultipartBody.Part file) {
        // operatorType and operator travel alongside the file part. The result is a list of
        // UploadInventoryImageBean even when a single part is sent.
        return mainService.uploadInventoryImage(operatorType, operator, file);
    }

    //计划栏--最近订阅
    public Observable<SubscribeItemBean> getItemByTime(int pageNo, int pageSize) {
        return mainService.getItemByTime(pageNo, pageSize);
    }

    //计划栏--最近观看
    public Observable<SubscribeItemBean> getItemByWatched(int pageNo, int pageSize) {
        return mainService.getItemByWatched(pageNo, pageSize);
    }

    //置顶节目
    public Observable<Result> itemToTop(String id) {
        // Paired with cancleToTop; both take only the item id and return Result.
        return mainService.itemToTop(id);
    }

    //取消置顶
    public Observable<Result> cancleToTop(String id) {
        return mainService.cancleToTop(id);
    }

    //订阅单个item
    public Observable<Result> subscribe(String id) {
        // Paired with cancleSubscribe; the state lives on the server and nothing is cached here.
        return mainService.subscribe(id);
    }

    //设置单个item的观看状态
    public Observable<Result> setWatched(String id, RequestBody body) {
        // setWatched sends a body with the id, while cancleWatched below sends only the id.
        return mainService.setWatched(id, body);
    }

    //取消订阅单个item
    public Observable<Result> cancleSubscribe(String id) {
        return mainService.cancleSubscribe(id);
    }

    //取消观看单个item
    public Observable<Result> cancleWatched(String id) {
        return mainService.cancleWatched(id);
    }

    //获取其他人的订阅
    public Observable<SubscribeItemBean> getOtherSubscribe(String id, int pageNo, int pageSize) {
        // id selects whose subscriptions are paged.
        return mainService.getOtherSubscribe(id, pageNo, pageSize);
    }

    //从计划栏添加item到清单
    public Observable<Result> addItemToInventory(RequestBody body) {
        return mainService.addItemToInventory(body);
    }

    //得到下载的链接数目
    public Observable<TotalBean> getTotal(RequestBody requestBody) {
        // The caller's body is forwarded, and a TotalBean comes back.
        return mainService.getTotal(requestBody);
    }

    //加油数++
    public Observable<Result> plusScore(RequestBody requestBody) {
        // plusScore, unLike and reduceScore all take a body and return Result. unLike and
        // reduceScore have identical signatures, so the method name alone selects the endpoint.
        return mainService.plusScore(requestBody);
    }

    //加油数--
    public Observable<Result> unLike(RequestBody requestBody) {
        return mainService.unLike(requestBody);
    }

    public Observable<Result> reduceScore(RequestBody requestBody) {
        return mainService.reduceScore(requestBody);
    }

    /**
     * 用户使用脚本提交磁力记录
     *
     * @param requestBody
     * @return
     */
    public Observable<Result> footUrlReduce(RequestBody requestBody) {
        return mainService.footUrlReduce(requestBody);
    }

    /**
     * 获取磁力链接
     *
     * @param platform
     * @return
     */
    public Observable<List<LinkBean>> getLinkList(String vieoId, String platform) {
        // vieoId is sent first and platform second, by position.
        return mainService.getLinkList(vieoId, platform);
    }

    /**
     * 意见反馈
     *
     * @param requestBody
     * @return
     */
    public Observable<Result> itemFeedback(RequestBody requestBody) {
        // itemFeedback and playFeedback share argument and result types but reach different
        // endpoints.
        return mainService.itemFeedback(requestBody);
    }

    /**
     * 播放反馈
     * @param requestBody
     * @return
     */
    public Observable<Result> playFeedback(RequestBody requestBody) {
        return mainService.playFeedback(requestBody);
    }


    public Observable<JsonObject> initScript() {
        // Takes no arguments and returns a raw JsonObject for the caller to read.
        return mainService.initScript();
    }


    /**
     * 获取市场是否开启
     *
     * @return
     */
    public Observable<String> getState() {
        // Forwards to getMarketState. The result is a plain String, not a bean, so callers
        // interpret its text.
        return storeService.getMarketState();
    }


    /**
     * 开启通知
     *
     * @param value
     * @return
     */
    public Observable<Result> open(int value) {
        // open and close take the same int and differ only in endpoint; value is forwarded
        // unchanged.
        return mcService.open(value);
    }


    /**
     * 关闭通知
     *
     * @param value
     * @return
     */
    public Observable<Result> close(int value) {
        return mcService.close(value);
    }

    /**
     * 获取消息设置列表
     *
     * @return
     */
    public Observable<List<SettingsBean>> messageSetting() {
        // Returns the list of SettingsBean entries from the same service that open and close use.
        return mcService.messageSetting();
    }


    /**
     * @return 文章列表
     */
    public Observable<CommunityArticleBean> getArticleList() {
        return mainService.getArticleList();
    }


    /**
     * 搜索聚合
     *
     * @param keyword
     * @return
     */
    public Observable<WebSourceBean> searchAllWeb(String keyword, int pageNo, int pageSize, int theme, int series) {
        // theme and series follow the paging arguments and are passed by position.
        return mainService.searchAllWeb(keyword, pageNo, pageSize, theme, series);
    }

    /**
     * 更多主题WebSource列表
     *
     * @param keyword
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<WebSourceBean.ListBean.ThemesBean> searchThemes(String keyword, int pageNo, int pageSize, int direction) {
        // The result is the nested type declared inside WebSourceBean; direction is passed last.
        return mainService.searchThemes(keyword, pageNo, pageSize, direction);
    }

    public Observable<AggregationBean> getAggregationList(String keyword, String vedioId, int pageNo, int pageSize) {
        // keyword and vedioId are both forwarded unchanged, followed by paging.
        return mainService.getAggregationList(keyword, vedioId, pageNo, pageSize);
    }

    //获取基础websource列表
    public Observable<WebSourceBean> getWebSource(String dictId, int pageNo, int pageSize) {
        // Forwards to getWebSourceList, with dictId as the first argument.
        return mainService.getWebSourceList(dictId, pageNo, pageSize);
    }

    //获取节目详情
    public Observable<ItemDetailBean> getItemDetail(String vedioId) {
        return mainService.getItemDetail(vedioId);
    }

    //获取片单中的笔记
    public Observable<ItemTopicBean> getItemNote(String keyword, int pageNo, int pageSize) {
        // The argument order changes on the way: this method takes keyword first, but the service
        // receives pageNo, pageSize, keyword.
        return communityService.getItemNote(pageNo, pageSize, keyword);
    }

    //获取系列
    public Observable<ItemSeriesBean> getItemSeriesList(String parentId, String In) {
        // The parameter In is forwarded unchanged as the second argument.
        return mainService.getItemSeriesList(parentId, In);
    }

    //观看该系列的所有子节目
    public Observable<Result> setSeriesWatched(String id) {
        // Paired with cancleSeriesWatched; both take the series id and return Result.
        return mainService.setSeriesWatched(id);
    }

//取消观看该系列的所有子节目
    public Observable<Result> cancleSeriesWatched(String id) {
        return mainService.cancleSeriesWatched(id);
    }

    public Observable<LatestSeriesBean> getLatestSeries(String parentId) {
        // Only parentId is sent, with no paging arguments.
        return mainService.getLatestSeries(parentId);
    }
}
