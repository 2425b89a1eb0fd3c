/*
 * Implements the liked-users Model. It forwards the article id, page and page size to the injected
 * RetrofitHelper, then passes the resulting Observable through RxHelper.handleResult() and then
 * RxSchedulers.io_main() before returning it.
 */
package com.velvenia.neets.module.community.model;

import com.velvenia.neets.model.LikedUsersBean;
import com.velvenia.neets.module.community.contract.LikedUsersContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class LikedUsersModel implements LikedUsersContract.Model {
    /**
     * This is the only dependency, assigned once by the injected constructor.
     */
    private RetrofitHelper retrofitHelper;

    @Inject
    public LikedUsersModel(RetrofitHelper mRetrofitHelper) {
        this.retrofitHelper = mRetrofitHelper;
    }

    @Override
    public Observable<LikedUsersBean> getLikedUsrs(String id, int page, int pagesize) {
        return retrofitHelper.getLikedUsers(id,page,pagesize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
