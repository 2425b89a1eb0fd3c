/*
 * Retrofit interface for endpoints under mc/, each returning an RxJava Observable of the decoded
 * response; it covers system messages, per-type message settings and IM information.
 */
package com.velvenia.neets.module.mvp.service;

import com.velvenia.neets.model.communitybean.SettingsBean;
import com.velvenia.neets.module.IM.model.bean.SysMsgBean;
import com.velvenia.neets.module.IM.model.bean.UserBean;
import com.velvenia.neets.module.login.model.Result;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * open and close put the same int msgType in the path but differ in verb and suffix: POST .../open
 * versus DELETE .../close.
 */
public interface MCService {
    /**
     * 查询最新系统消息
     **/
    @GET("mc/msgs/latest")
    Observable<SysMsgBean> getLastSysMsg(@Query("platform") String platform);

    /**
     * 打开消息设置
     **/
    @POST("mc/msgs/settings/{msgType}/open")
    Observable<Result> open(@Path("msgType") int msgType);

    /**
     * 关闭消息设置
     **/
    @DELETE("mc/msgs/settings/{msgType}/close")
    Observable<Result> close(@Path("msgType") int msgType);

    /**
     * 查询消息设置的状态
     **/
    @GET("mc/msgs/settings")
    Observable<List<SettingsBean>> messageSetting();

    /**
     * 获取IM请求信息
     **/
    @GET("mc/im/im-info")
    Observable<UserBean> getUserInfo();
}
