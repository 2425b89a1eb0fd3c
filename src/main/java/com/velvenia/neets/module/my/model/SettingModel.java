/*
 * Model behind SettingContract. Each of its four methods forwards its arguments to the
 * RetrofitHelper call of the same name. It then composes RxHelper.handleResult and
 * RxSchedulers.io_main, in that order, onto the returned Observable before handing it to the
 * presenter.
 */
package com.velvenia.neets.module.my.model;

import com.velvenia.neets.model.communitybean.SettingsBean;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.my.contract.SettingContract;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SettingModel implements SettingContract.Model {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SettingModel(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public Observable<Result> open(int messageType) {
        // open and close send the same messageType value to different helper calls; both produce a
        // Result.
        return mRetrofitHelper.open(messageType)
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }

    @Override
    public Observable<Result> close(int messageType) {
        return mRetrofitHelper.close(messageType)
                .compose(RxHelper.<Result>handleResult())
                .compose(RxSchedulers.<Result>io_main());
    }

    @Override
    public Observable<List<SettingsBean>> messageSetting() {
        // Takes no arguments and yields the whole settings list, which the presenter passes to
        // returnListBean.
        return mRetrofitHelper.messageSetting()
                .compose(RxHelper.<List<SettingsBean>>handleResult())
                .compose(RxSchedulers.<List<SettingsBean>>io_main());
    }

    @Override
    public Observable<BaseResult<String>> unbindJPush(HashMap<String, String> map) {
        // The map is forwarded as given, so the caller decides its keys and values.
        return mRetrofitHelper.unbindJPush(map)
                .compose(RxHelper.<BaseResult<String>>handleResult())
                .compose(RxSchedulers.<BaseResult<String>>io_main());
    }
}
