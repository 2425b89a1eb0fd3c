/*
 * MVP contract for the user detail screen. Uploading an image from a file path, setting sex and
 * setting birthday each go through the Model as an Observable of ResultData. Each result comes
 * back on the View's matching return method.
 */
package com.velvenia.neets.module.my.contract;

import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;
import com.velvenia.neets.module.my.model.ResultData;

import rx.Observable;

public interface UserInfoDetailContract {
    interface View extends BaseView{
        void returnUploadResult(ResultData data);
        void returnsetSexResult(ResultData data);
        void returnsetBirthdayResult(ResultData data);
    }

    interface Model extends BaseModel{
        /**
         * All three values are plain strings; the contract fixes no format for the sex or birthday
         * values.
         */
        Observable<ResultData> uploadImage(String filePath);

        Observable<ResultData> setSex(String sex);

        Observable<ResultData> setBirthday(String birthday);

    }

    abstract class Presenter extends BasePresenter<UserInfoDetailContract.View, UserInfoDetailContract.Model>{
        abstract public void uploadImage(String filePath);
        abstract public void setSex(String sex);
        abstract public void setBirthday(String birthday);
    }

}
