package com.velvenia.neets.module.community.model;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.module.community.contract.VideosModuleContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Implements the video module Model as five thin wrappers over the injected RetrofitHelper: module
 * load, like, cancel like, feedback and share. Each method forwards its one argument unchanged to
 * the helper method of the same name and applies RxHelper.handleResult() and then
 * RxSchedulers.io_main(). The class keeps no like state, so any ordering of a like and its cancel
 * is left to the caller.
 */
public class VideosModuleModel implements VideosModuleContract.Model {
    private RetrofitHelper retrofitHelper;

    @Inject
    public VideosModuleModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<NoteVideosModuleBean> getVideosModule(String moduleId) {
        return retrofitHelper.getVideosModule(moduleId)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseMsgBean> likeNote(String id) {
        return retrofitHelper.likeNote(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseMsgBean> cancelLikeNote(String id) {
        return retrofitHelper.cancelLikeNote(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseMsgBean> feedback(RequestBody body) {
        return retrofitHelper.feedback(body)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseMsgBean> addShare(String id) {
        return retrofitHelper.addShare(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
