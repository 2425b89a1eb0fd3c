/*
 * Restarts an ItemSeriesListFragment's episode list from page 1 when NewVideoDetailActivity
 * reports a double click. It resets the page, removes the header, clears the adapter and
 * re-enables load-more. It then requests page 1 in ascending order and scrolls to the top.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.bean.Order;
import com.velvenia.neets.module.detail.presenter.ItemPresenter;

class SeriesDoubleClickListener implements NewVideoDetailActivity.doubleClickListener {
    final ItemSeriesListFragment fragment;

    SeriesDoubleClickListener(ItemSeriesListFragment fragment) {
        this.fragment=  fragment;
    }

    /**
     * 双击时从第一页重新加载数据
     */
    @Override
    public void doubleClick() {
        fragment.page = 1;
        fragment.lRecyclerAdapter.removeHeaderView();
        fragment.adapter.clearList();
        // setNoMore(false) lets load-more fire again if an earlier load had reached the end of the
        // list.
        fragment.lrecyclerview.setNoMore(false);
        ItemPresenter.getInstance().loadSeriesData(fragment.getActivity(), fragment.videoId, Order.ASC,1, fragment.isAudit);
        fragment.lrecyclerview.scrollToPosition(0);

    }
}
