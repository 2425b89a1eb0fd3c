/*
 * Retrofit declaration of the community endpoints: each method describes one HTTP call relative to
 * the base URL of the Retrofit instance that creates it, and returns an RxJava 1 Observable
 * emitting the response decoded into the named bean, a List, or a raw Gson JsonObject. Paged lists
 * take pageNo and pageSize query parameters, and several also put a userId, noteId, moduleId or id
 * into the path. Writes use POST or DELETE, with releaseVideo and feedback sending a caller-built
 * okhttp3 RequestBody. Retrofit leaves out a @Query whose String value is null, so
 * getTopicHomeList with a null timeCusor sends only the paging parameters.
 */
package com.velvenia.neets.module.mvp.service;

import com.google.gson.JsonObject;
import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.LikedUsersBean;
import com.velvenia.neets.model.SysDictionaryBean;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.model.communitybean.SearchHotTopicBean;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.model.QiniuToken;
import com.velvenia.neets.module.detail.bean.ItemTopicBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getNoteDetail fixes pageNo=1 and pageSize=10 in its path template, so it always asks for the
 * first ten items, while getNoteComments takes both as parameters for later pages. getLikedUsers
 * sends its page size under the name "pagesize". getHotTopics and getHotTopic request the same
 * community/hot-topic URL but decode it into different element types. lookMoreTopics sends its
 * argument as the query "modulesId". Only releaseVideo declares a Content-type header itself.
 */
public interface CommunityService {

    /**
     * 查詢分享列表
     */
    @GET("community/v3/home/notes")
    Observable<TopicHomeBean> getTopicHomeList(@Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize,
                                               @Query("timeCusor") String timeCusor);
    /**
     * 查詢上傳視頻的oss token
     */
    @GET("community/qiniu-oss/upload-token")
    Observable<QiniuToken> getQiniuToken();

    /**
     * 查詢視頻模塊
     *
     * @return NoteVideosModuleBean
     */
    @GET("community/home/videos/{moduleId}")
    Observable<NoteVideosModuleBean> getVideosModule(@Path("moduleId") String moduleId);

    /**
     * 查看更多主題
     *
     * @return List<SearchKeyWord>
     */
    @GET("community/home/topics")
    Observable<List<SearchKeyWord>> lookMoreTopics(@Query("modulesId") String moduleId);

    /**
     * 查詢搜索熱門主題
     *
     * @return List<SearchKeyWord>
     */
    @GET("community/hot-topic")
    Observable<List<SearchKeyWord>> getHotTopics();

    /**
     * 查詢字典
     **/
    @GET("community/sysDictionary/{id}")
    Observable<List<SysDictionaryBean>> getSysDictionary(@Path("id") String id);

    /**
     * 上传视频
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("community/v3/notes")
    Observable<JsonObject> releaseVideo(@Body RequestBody sRelease);

    /**
     * 查询热门主题
     */
    @GET("community/hot-topic")
    Observable<List<SearchHotTopicBean>> getHotTopic();
    /**
     * 查询某个主题的动态
     */
    @GET("community/item/notes")
    Observable<ItemTopicBean> getItemNote (@Query("pageNo") int pageNo,
                                           @Query("pageSize") int pageSize,
                                           @Query("topicName") String topicName);

    /**
     * 查询个人关注的主题列表
     */
    @GET("community/v3/users/{userId}/following-topics")
    Observable<JsonObject> getPersonalAttentionTopicList(@Path("userId") String userId,
                                                         @Query("pageNo") int pageNo,
                                                         @Query("pageSize") int pageSize);

    /**
     * 查询主题联想词
     */

    @GET("community/topics")
    Observable<List<SearchHotTopicBean>> getTopicKeyWord(@Query("keyWord") String keyWord);


    /**
     * 查询个人主页分享列表
     */

    @GET("community/v3/users/{userId}/detail")
    Observable<JsonObject> getPersonalNoteList(@Path("userId") String userId,
                                               @Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);

    /**
     * 查询个人主页点赞的动态列表
     */

    @GET("community/v3/users/{userId}/like-notes")
    Observable<JsonObject> getZanNoteList(@Path("userId") String userId,
                                          @Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize);

    /**
     * 查询个人关注列表
     */

    @GET("community/v3/users/{userId}/following-users")
    Observable<JsonObject> getFollowList(@Path("userId") String userId,
                                         @Query("pageNo") int pageNo,
                                         @Query("pageSize") int pageSize);

    /**
     *
     * 查询个人粉丝列表
     */
    @GET("community/v3/users/{userId}/followers")
    Observable<JsonObject> getFansList(@Path("userId") String userId,
                                       @Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize);

    /**
     * 搜索主题
     */

    @GET("community/search-topic")
    Observable<SearchTopicBean> searchTopic(@Query("keyWord") String keyWord,
                                            @Query("pageNo") int pageNo,
                                            @Query("pageSize") int pageSize);


    /**
     * 搜索笔记
     */

    @GET("community/v3/search-notes")
    Observable<SearchNoteBean> searchNote(@Query("keyWord") String keyWord,
                                          @Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize);

    /**
     * 个人首页
     */
    @GET("community/v3/users/{userId}/data-statistics")
    Observable<JsonObject> getUserInfo(@Path("userId") String userId);


    /**
     * 分享
     */
    @POST("community/note/share/{id}")
    Observable<BaseMsgBean> addShare(@Path("id") String noteId);

    /**
     * 笔记详情页
     */

    @GET("community/v3/notes/{id}?pageNo=1&pageSize=10")
    Observable<NoteDetailsBean> getNoteDetail(@Path("id") String noteId);

    /**
     * 视频评论列表
     */
    @GET("community/v3/notes/{noteId}/comments")
    Observable<NoteDetailsBean> getNoteComments(@Path("noteId") String noteId,
                                                @Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize );


    /**
     * 点赞
     */
    @POST("community/note/like/{id}")
    Observable<BaseMsgBean> likeNote(@Path("id") String noteId);

    /**
     * 取消点赞
     */
    @DELETE("community/note/like/{id}")
    Observable<BaseMsgBean> cancelLikeNote(@Path("id") String noteId);

    /**
     * 举报
     * */
    @POST("community/feedback")
    Observable<BaseMsgBean> feedback(@Body RequestBody baseFeedbackReq);

    /**
     * 点赞用户列表
     */
    @GET("community/notes/{noteId}/like-users")
    Observable<LikedUsersBean> getLikedUsers(@Path("noteId")String noteId
            ,@Query("pageNo")int pageNo
            ,@Query("pagesize")int pagesize);


}
