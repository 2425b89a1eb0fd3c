/*
 * The presenter's getAdInfo takes a channel code, a version name and an ad location. The model
 * answers the same three strings with an Observable of AdResult. The view receives either the
 * AdResult through returnGetAdInfo or a message through returnFail.
 */
package com.velvenia.neets.module.my.advertisement.contract;

import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;
import com.velvenia.neets.module.my.advertisement.result.AdResult;

import rx.Observable;

/**
 * The contract for loading the ad of one place (the hot-start splash, the pre-play dialog).
 */
public interface AdvertisementContract {
    interface View extends BaseView {
        void returnGetAdInfo(AdResult adResult);
        void returnFail(String message);
    }

    interface Model extends BaseModel {
        Observable<AdResult> getAdInfo(String channelCode, String versionName, String adLocation);
    }

    /**
     * The presenter is typed with this contract's View and Model.
     */
    abstract class Presenter extends BasePresenter<AdvertisementContract.View, AdvertisementContract.Model> {
        public abstract void getAdInfo(String channelCode, String versionName, String adLocation);
    }
}
