/*
 * Handles the subscribe tap on one guess-you-like item. It logs a tracking event, then hands the
 * item and its position to the adapter's itemListener, if one is set.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.detail.bean.RecommendItem;

class GuessItemSubscribeClickListener implements View.OnClickListener {
    private final NewGuessVideoAdapter adapter;
    private final RecommendItem.ListBean bean;
    private final int position;
    GuessItemSubscribeClickListener(NewGuessVideoAdapter adapter, RecommendItem.ListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // The tracking event gets a 1-based rank: position 0 is sent as "1". The action label
        // "subscribe" marks this as a subscribe tap, not a view tap.
        BuriedPointEventUtils.sendEventHomeGuessFavItem(bean.getId(), bean.getTitle(), String.valueOf(position + 1), "subscribe");

        if (adapter.itemListener != null) {
            adapter.itemListener.itemSubscribe(bean, position);
        }
    }
}
