/*
 * Serves the video module screen by loading a module by id, liking and unliking a note, sending
 * feedback and recording a share. Each method subscribes a matching subscriber to the model's
 * request, passes true as its showDialog flag and adds the subscription to mRxManage. Successes
 * reach distinct view callbacks, while every failure ends in the view's returnFail.
 */
package com.velvenia.neets.module.community.presenter;

import com.velvenia.neets.module.community.contract.VideosModuleContract;

import okhttp3.RequestBody;

public class VideosModulePresenter extends VideosModuleContract.Presenter {
    @Override
    public void getVideosModule(String moduleId) {
        mRxManage.add(mModel.getVideosModule(moduleId)
                .subscribe(new VideosModuleSubscriber(this, mContext,true)));
    }

    @Override
    public void likeNote(String id) {
        mRxManage.add(mModel.likeNote(id)
                .subscribe(new LikeNoteSubscriber(this, mContext,true)));
    }

    @Override
    public void cancelLikeNote(String id) {
        mRxManage.add(mModel.cancelLikeNote(id)
                .subscribe(new CancelLikeNoteSubscriber(this, mContext,true)));
    }

    /**
     * feedback takes a ready-built RequestBody, so callers assemble the payload before calling it.
     */
    @Override
    public void feedback(RequestBody result) {
        mRxManage.add(mModel.feedback(result)
                .subscribe(new FeedbackSubscriber(this, mContext,true)));
    }

    @Override
    public void addShare(String id) {
        mRxManage.add(mModel.addShare(id)
                .subscribe(new AddShareSubscriber(this, mContext,true)));
    }
}
