/*
 * Turns each player-screen call of the shared RetrofitHelper into an Observable through the same
 * two transformers, RxHelper.handleResult and then RxSchedulers.io_main. getLinkList passes plain
 * string arguments. Every other call takes a JSON string that the caller has already built, which
 * body() wraps unchanged; setWatched also passes an item id beside it. The class keeps no state
 * besides the helper, so its methods can be called in any order.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.detail.bean.LinkBean;
import com.velvenia.neets.module.detail.bean.TotalBean;
import com.velvenia.neets.module.detail.contract.VideoPlayContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Model for the player screen: the episode's other lines, and the link feedback calls, whose JSON
 * bodies the screen builds. Results arrive unwrapped on the main thread.
 */
public class VideoPlayModel implements VideoPlayContract.Model {

    /**
     * Public and set only by the injected constructor; every method sends its request through it.
     */
    public RetrofitHelper retrofitHelper;

    @Inject
    public VideoPlayModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<List<LinkBean>> getLinkList(String seriesId, String platform) {
        // handleResult comes before io_main here and in each method below; getLinkList is the only
        // call without a request body.
        return retrofitHelper.getLinkList(seriesId, platform)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> plusScore(String json) {
        return retrofitHelper.plusScore(body(json))
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> footUrlReduce(String json) {
        return retrofitHelper.footUrlReduce(body(json))
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> reduceScore(String json) {
        return retrofitHelper.reduceScore(body(json))
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TotalBean> getTotal(String json) {
        return retrofitHelper.getTotal(body(json))
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> playFeedback(String json) {
        return retrofitHelper.playFeedback(body(json))
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> unLike(String json) {
        return retrofitHelper.unLike(body(json))
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> setWatched(String itemId, String json) {
        return retrofitHelper.setWatched(itemId, body(json))
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    /**
     * The text is sent as given, with no check that it is JSON; the utf-8 charset in the media
     * type sets how OkHttp encodes it, and a null string fails here before any request is made.
     */
    private static RequestBody body(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
    }
}
