/*
 * Implements NewLoginContract.Model over RetrofitHelper: WeChat login, push-id registration and
 * user lookup. Each returned Observable has handleResult and then io_main composed onto the
 * helper's call.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.contract.NewLoginContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.util.GsonUtil;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class NewLoginModel implements NewLoginContract.Model{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public NewLoginModel(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public Observable<RegistBean> wxLogin(String code, String flowId) {
        // code and flowId go to RetrofitHelper.wxLogin unchanged, so any check on them happens
        // elsewhere.
        return mRetrofitHelper.wxLogin(code,flowId)
                .compose(RxHelper.<RegistBean>handleResult())
                .compose(RxSchedulers.<RegistBean>io_main());
    }

    @Override
    public Observable<BaseResult<String>> bandJPush(String registrationId) {
        HashMap<String, Object> map=new HashMap<>();
        // This builds the same two-key map as MergeAccountModel.bandJPush, with platform fixed at
        // 0, and Gson serializes it into the UTF-8 JSON body. A change to one copy is not
        // reflected in the other.
        map.put("platform",0);
        map.put("registrationId",registrationId);
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                GsonUtil.getInstance().toJson(map));
        return mRetrofitHelper.bandJPush(body)
                .compose(RxHelper.<BaseResult<String>>handleResult())
                .compose(RxSchedulers.<BaseResult<String>>io_main());
    }

    @Override
    public Observable<User> getUserInfo() {
        return mRetrofitHelper.getUser()
                .compose(RxHelper.<User>handleResult())
                .compose(RxSchedulers.<User>io_main());
    }
}
