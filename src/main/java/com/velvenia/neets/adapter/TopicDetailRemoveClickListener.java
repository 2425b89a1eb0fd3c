/*
 * Removes an ad row from the topic detail list by passing the row's bind-time position to the
 * adapter's removeADItem.
 */
package com.velvenia.neets.adapter;

import android.view.View;

/** {@link TopicDetailAdapter} 的广告移除点击监听 */
class TopicDetailRemoveClickListener implements View.OnClickListener {
    final TopicDetailAdapter adapter;
    final int position;


    TopicDetailRemoveClickListener(TopicDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.removeADItem(position);
    }
}
