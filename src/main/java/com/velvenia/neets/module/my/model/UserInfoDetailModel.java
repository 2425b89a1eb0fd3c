/*
 * All three calls share one shape: build a request body, send it through RetrofitHelper, then pass
 * the reply through handleResult and io_main. The avatar goes as a multipart part, while the sex
 * and birthday strings are sent unchanged as UTF-8 JSON bodies, so the caller writes the JSON.
 */
package com.velvenia.neets.module.my.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.my.contract.UserInfoDetailContract;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * Uploads the avatar as the multipart part "file" and sends sex and birthday as JSON bodies; each
 * answer carries the value now stored.
 */
public class UserInfoDetailModel implements UserInfoDetailContract.Model {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserInfoDetailModel(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public Observable<ResultData> uploadImage(String filePath) {
        // The path is not checked here. OkHttp reads the file only when it writes the body, so a
        // missing file fails at that point, not at this line.
        File file = new File(filePath);
        // The part carries the local file name, for example avatar.jpg. It is labeled image/jpeg
        // whatever the file holds.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        return mRetrofitHelper.upoadIamge(part)
                .compose(RxHelper.<ResultData>handleResult())
                .compose(RxSchedulers.<ResultData>io_main());
    }

    @Override
    public Observable<ResultData> setSex(String sex) {
        // The sex string is the whole body, unchanged.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), sex);
        return mRetrofitHelper.setSex(body)
                .compose(RxHelper.<ResultData>handleResult())
                .compose(RxSchedulers.<ResultData>io_main());
    }

    @Override
    public Observable<ResultData> setBirthday(String birthday) {
        // The birthday string is the whole body, in whatever format the caller formed it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), birthday);
        return mRetrofitHelper.setBirthday(body)
                .compose(RxHelper.<ResultData>handleResult())
                .compose(RxSchedulers.<ResultData>io_main());
    }
}
