/*
 * Lets NewVideoDetailActivity ask an ItemSeriesListFragment to reload its episode list, passing
 * the fragment's host activity and video id to referList.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.bean.Order;

class ReferSeriesListCallback implements NewVideoDetailActivity.referSeriesListListener {
    final ItemSeriesListFragment fragment;

    ReferSeriesListCallback(ItemSeriesListFragment fragment) {
        this.fragment=  fragment;
    }

    /**
     * 按正序刷新集数列表
     */
    @Override
    public void referSeriesList() {
        fragment.referList(fragment.getActivity(), fragment.videoId, Order.ASC);
    }
}
