/*
 * Parses a series-list response into the owner fragment's seriesList, refreshes its adapter, then
 * scrolls the horizontal list to the first entry flagged as recently watched and stores that
 * entry's series number on the owner; the onFiled and Error callbacks leave everything unchanged.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;

class ItemSeriesCallback implements HttpRequestCallback {
    private final ItemSeriesListFragment owner;

    ItemSeriesCallback(ItemSeriesListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result, int time) {
        try {
            // Clearing first means a response that parses to null or to an empty list leaves the
            // list empty instead of keeping the old entries.
            owner.seriesList.clear();
            SeriesTypeReference typeReference = new SeriesTypeReference(this);
            ItemSeriesBean bean = JSON.parseObject(result, typeReference);
            if(bean!=null){
                if(bean.getSeries().getList().size()>0){
                    owner.seriesList.addAll(bean.getSeries().getList());
                }
            }
            if (owner.adapter != null) {
                owner.adapter.notifyDataSetChanged();
            }
            // scroll to the series that was watched last
            for (int i = 0; i < owner.seriesList.size(); i++) {
                ItemSeriesBean.SeriesBean.ListBean data = owner.seriesList.get(i);
                if (data.isRecentlyWatch()) {
                    owner.horizontalRecyclerView.scrollToPosition(i);
                    owner.recentlySeriesNum =data.getSeriesNum();
                    break;
                }
            }
        } catch (Exception e) {
            // The list was already cleared before parsing, so the adapter is refreshed here too to
            // keep the view in step with it.
            e.printStackTrace();
            if (owner.adapter != null) {
                owner.adapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void onFiled(int error) {

    }

    @Override
    public void Error(String error) {

    }
}
