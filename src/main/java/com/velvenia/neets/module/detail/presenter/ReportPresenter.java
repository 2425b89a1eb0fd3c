/*
 * Presenter that sends a reduce-score request through the model supplied by
 * ReportContract.Presenter.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.module.detail.contract.ReportContract;

public class ReportPresenter extends ReportContract.Presenter{

    @Override
    public void reduceScore(String body) {
        // Subscribes with a ReduceScoreSubscriber and keeps the returned subscription in the
        // inherited mRxManage.
        mRxManage.add(mModel.reduceScore(body).subscribe(new ReduceScoreSubscriber(this,mContext)));
    }
}
