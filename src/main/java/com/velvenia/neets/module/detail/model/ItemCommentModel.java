/*
 * Gives the item comment contract Observables for paging notes under a topic and for liking or
 * unliking a note by id. Each method hands its arguments straight to the injected RetrofitHelper.
 * It then composes RxHelper.handleResult() followed by RxSchedulers.io_main(). Nothing is cached
 * between calls.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.detail.bean.ItemTopicBean;
import com.velvenia.neets.module.detail.contract.ItemConmmentContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class ItemCommentModel implements ItemConmmentContract.Model {

    public RetrofitHelper retrofitHelper;

    @Inject
    public ItemCommentModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<ItemTopicBean> getItemNote(String topicName, int pageNo, int pageSize) {
        // topicName, pageNo and pageSize pass through in that order; this method checks no range
        // on either page value.
        return retrofitHelper.getItemNote(topicName, pageNo, pageSize)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseMsgBean> likeNote(String id) {
        // The note id is forwarded as given; the emitted BaseMsgBean comes from the handled
        // stream.
        return retrofitHelper.likeNote(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseMsgBean> cancelLikeNote(String id) {
        // Mirror of likeNote with the same id and chain; the two calls are independent, so their
        // order is up to the caller.
        return retrofitHelper.cancelLikeNote(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}
