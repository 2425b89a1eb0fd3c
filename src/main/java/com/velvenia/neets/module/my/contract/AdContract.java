/*
 * MVP contract for the ad screen. The presenter starts three requests on the Model, each returning
 * an rx Observable, and delivers each result to the matching View method. Ad info goes to
 * returnGetAdInfo, the initScript JsonObject to returnInitData, and the getMarketState string to
 * returnState.
 */
package com.velvenia.neets.module.my.contract;

import com.google.gson.JsonObject;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;
import com.velvenia.neets.module.my.advertisement.result.AdResult;

import rx.Observable;

public interface AdContract {
    interface View extends BaseView {
        void returnGetAdInfo(AdResult adResult);
        void returnInitData(JsonObject jsonObject);
        void returnState(String state);
    }

    interface Model extends BaseModel {
        /**
         * The ad lookup is keyed by three plain strings: platform, channel and ad location.
         */
        Observable<AdResult> getAdInfo(String platform,String channel,String adLocation);
        Observable<JsonObject> initScript();
        Observable<String> getMarketState();
    }

    abstract class Presenter extends BasePresenter<AdContract.View, AdContract.Model> {
        abstract public void getAdInfo(String platform, String channel, String adLocation);
        abstract public void initScript();
        public abstract void getState ();
    }
}
