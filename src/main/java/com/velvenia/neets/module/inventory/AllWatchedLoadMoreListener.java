/*
 * Advances paging by one. It increments the activity's pageNum first, then requests that page from
 * the presenter, using getWatchedList when mode equals "Watched" and getItemByWatched otherwise.
 */
package com.velvenia.neets.module.inventory;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class AllWatchedLoadMoreListener implements OnLoadMoreListener {

    final AllWatchedActivity activity;

    AllWatchedLoadMoreListener( AllWatchedActivity activity){
        this.activity=activity;
    }


    @Override
    public void onLoadMore() {

        activity.pageNum+=1;
        if(activity.mode.equals("Watched")){
            activity.mPresenter.getWatchedList(activity.pageNum,activity.pageSize);
        }else {
            activity.mPresenter.getItemByWatched(activity.pageNum,activity.pageSize);
        }
    }
}
