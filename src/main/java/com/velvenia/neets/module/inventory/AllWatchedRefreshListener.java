/*
 * Restarts paging by setting the activity's pageNum back to 1 and requesting that first page. It
 * uses getWatchedList for mode "Watched" and getItemByWatched otherwise, the same branch as
 * load-more.
 */
package com.velvenia.neets.module.inventory;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class AllWatchedRefreshListener implements OnRefreshListener {

    final AllWatchedActivity activity;

    AllWatchedRefreshListener( AllWatchedActivity activity){
        this.activity=activity;
    }

    @Override
    public void onRefresh() {

        activity.pageNum=1;
        if(activity.mode.equals("Watched")){
            activity.mPresenter.getWatchedList(activity.pageNum,activity.pageSize);
        }else {
            activity.mPresenter.getItemByWatched(activity.pageNum,activity.pageSize);
        }

    }
}
