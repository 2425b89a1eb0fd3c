/*
 * Issues source-related requests for an item through the contract's model. Each method subscribes
 * a matching RxSubscriber to the model's stream and registers the subscription with mRxManage. The
 * aggregation, web source and series list lookups pass their paging or order arguments straight
 * through, while the watched and cancel-watched calls also hand the row position to their
 * subscriber.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.module.detail.contract.SourceContract;

public class SourcePresenter extends SourceContract.Presenter {
    @Override
    public void getAggregationList(String itemId, String platform, int pageNo, int pageSize) {
        mRxManage.add(mModel.getAggregationList(itemId, platform, pageNo, pageSize).subscribe(new AggregationSubscriber(this, mContext)));
    }

    @Override
    public void getWebSource(String itemId, int pageNo, int pageSize) {
        mRxManage.add(mModel.getWebSource(itemId, pageNo, pageSize).subscribe(new WebSourceSubscriber(this, mContext)));
    }

    @Override
    public void getItemSeriesList(String id, String order) {
        mRxManage.add(mModel.getItemSeriesList(id, order).subscribe(new SeriesListSubscriber(this, mContext)));
    }

    @Override
    public void setSeriesWatched(String id, int position) {
        // Only the id goes to the model; the position stays with the subscriber for use when the
        // reply arrives.
        mRxManage.add(mModel.setSeriesWatched(id).subscribe(new SetSeriesWatchedSubscriber(this, mContext, position)));
    }

    @Override
    public void cancleSeriesWatched(String id, int position) {
        mRxManage.add(mModel.cancleSeriesWatched(id).subscribe(new CancelSeriesWatchedSubscriber(this, mContext, position)));
    }
}
