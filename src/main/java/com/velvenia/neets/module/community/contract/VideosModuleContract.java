/*
 * Declares the MVP roles for a video module screen: loading a module by id, liking and unliking a
 * note, sending feedback as a raw request body, and recording a share. Every action except the
 * module load emits a BaseMsgBean. Each action pairs with a View callback named return plus its
 * name, and the module load pairs with returnVideosModule.
 */
package com.velvenia.neets.module.community.contract;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface VideosModuleContract {
    interface Model extends BaseModel {
        Observable<NoteVideosModuleBean> getVideosModule(String moduleId);
        Observable<BaseMsgBean> likeNote(String contentId);
        Observable<BaseMsgBean> cancelLikeNote(String contentId);
        Observable<BaseMsgBean> feedback(RequestBody requestBody);
        Observable<BaseMsgBean> addShare(String contentId);
    }

    interface View extends BaseView {
        void returnVideosModule(NoteVideosModuleBean data);
        void returnLikeNote(BaseMsgBean data);
        void returnCancelLikeNote(BaseMsgBean data);
        void returnFeedback(BaseMsgBean data);
        void returnAddShare(BaseMsgBean data);
    }

    abstract class Presenter extends BasePresenter<VideosModuleContract.View, VideosModuleContract.Model> {
        public abstract void getVideosModule(String moduleId);
        public abstract void likeNote(String contentId);
        public abstract void cancelLikeNote(String contentId);
        /**
         * The caller builds the request body. This contract sets no format for it.
         */
        public abstract void feedback(RequestBody requestBody);
        public abstract void addShare(String contentId);
    }
}
