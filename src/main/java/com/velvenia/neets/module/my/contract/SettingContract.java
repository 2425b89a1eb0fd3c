/*
 * MVP contract for message settings. The presenter switches a messageType on or off, loads the
 * settings list, and calls unbindJPush with a string map. Each Model call returns an Observable,
 * and its value reaches a View method: open goes to returnOpend, close to returnClose,
 * messageSetting to returnListBean, and unbindJPush to returnUnbind.
 */
package com.velvenia.neets.module.my.contract;

import com.velvenia.neets.model.communitybean.SettingsBean;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface SettingContract {
    interface View extends BaseView {

        void returnOpend(Result result);

        void returnClose(Result result);

        void returnListBean(List<SettingsBean> bean);

        void returnUnbind(BaseResult<String> result);
    }

    interface Model extends BaseModel {

        /**
         * open and close take the same int and both yield a Result, so the View can tell them
         * apart only by which return method is called.
         */
        Observable<Result> open(int messageType);

        Observable<Result> close(int messageType);

        Observable<List<SettingsBean>> messageSetting();
        Observable<BaseResult<String>> unbindJPush(HashMap<String, String> map);
    }

    abstract class Presenter extends BasePresenter<SettingContract.View, SettingContract.Model> {

        abstract public void open(int messageType);

        abstract public void close(int messageType);

        abstract public void messageSetting();
        abstract public void unbindJPush(HashMap<String, String> map);
    }
}
