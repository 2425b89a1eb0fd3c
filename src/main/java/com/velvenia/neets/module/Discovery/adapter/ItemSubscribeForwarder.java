/*
 * Sends subscribe events from a NewGuessVideoAdapter on to the NewDiscoveryAdapter's
 * subscribeListener. The field is read on each call, and nothing happens if it is null.
 */
package com.velvenia.neets.module.Discovery.adapter;

import com.velvenia.neets.module.detail.bean.RecommendItem;

class ItemSubscribeForwarder implements NewGuessVideoAdapter.itemSubscribeListener {
    private final NewDiscoveryAdapter adapter;
    ItemSubscribeForwarder(NewDiscoveryAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void itemSubscribe(RecommendItem.ListBean bean, int position) {
        if (adapter.subscribeListener != null) {
            adapter.subscribeListener.itemSubscribe(bean, position);
        }
    }
}
