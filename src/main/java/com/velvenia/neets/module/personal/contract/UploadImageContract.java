/*
 * Declares the MVP pieces for uploading one image given by its path. The model returns an
 * Observable of ResultData, the presenter takes the same path, and the view receives the
 * ResultData through returnUploadResult whatever that result reports.
 */
package com.velvenia.neets.module.personal.contract;

import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;
import com.velvenia.neets.module.my.model.ResultData;

import rx.Observable;

public interface UploadImageContract {

    interface View extends BaseView {
        void returnUploadResult(ResultData resultData);
    }

    interface Model extends BaseModel {
        Observable<ResultData> uploadImage(String imagePath);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void uploadImage(String imagePath);
    }

}
