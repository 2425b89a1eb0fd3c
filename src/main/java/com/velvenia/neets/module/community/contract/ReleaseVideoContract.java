/*
 * Declares the MVP roles for publishing a video. The Model can fetch an upload token and can send
 * a request body built by the caller. The View has a success callback for each of these and one
 * failure callback taking a message string.
 */
package com.velvenia.neets.module.community.contract;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.community.model.QiniuToken;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface ReleaseVideoContract {
    interface Model extends BaseModel {
        Observable<JsonObject> releaseVideo(RequestBody body);
        Observable<QiniuToken> getQiniuToken();
    }
    interface View extends BaseView {
        void onReleaseVideoSuccess(JsonObject o);
        /**
         * Only the release request has a failure callback. The token request declares success
         * only.
         */
        void onReleaseVideoFailure(String msg);
        void onGetQiniuTokenSuccess(QiniuToken token);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void releaseVideo(RequestBody body);
        public abstract void getQiniuToken();

    }
}
