package com.velvenia.neets.module.community.model;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.community.contract.ReleaseVideoContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Implements the video release Model with two requests on the injected RetrofitHelper: fetching an
 * upload token and posting a request body built by the caller. Both methods return the helper's
 * Observable after RxHelper.handleResult() and then RxSchedulers.io_main() are applied. The two
 * calls share nothing but the helper, so no order between them is enforced at this level.
 */
public class ReleaseVideoModel implements ReleaseVideoContract.Model {
    private RetrofitHelper retrofitHelper;

    @Inject
    public ReleaseVideoModel(RetrofitHelper mRetrofitHelper) {
        this.retrofitHelper = mRetrofitHelper;
    }



    @Override
    public Observable<JsonObject> releaseVideo(RequestBody body) {
        return retrofitHelper.releaseVideo(body)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<QiniuToken> getQiniuToken() {
        return retrofitHelper.getQiniuToken()
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
