/*
 * The same multipart upload as the profile screen's avatar call is sent to the same upoadIamge
 * method of RetrofitHelper. The reply then goes through handleResult and io_main.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.my.model.ResultData;
import com.velvenia.neets.module.personal.contract.UploadImageContract;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Uploads the cropped avatar file as the multipart part "file"; the answer's data is the new
 * avatar URL.
 */
public class UploadImageModel implements UploadImageContract.Model {

    private RetrofitHelper retrofitHelper;

    @Inject
    public UploadImageModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<ResultData> uploadImage(String imagePath) {
        // The path is not checked. A missing file fails only when OkHttp writes the body.
        File file = new File(imagePath);
        // The part is named "file", carries the local file name and is always labeled image/jpeg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        return retrofitHelper.upoadIamge(part)
                .compose(RxHelper.<ResultData>handleResult())
                .compose(RxSchedulers.<ResultData>io_main());
    }
}
