/*
 * Handles the ad's dislike dialog for one topic-home ad row. Cancel is only logged, and choosing a
 * reason empties the holder's ad container.
 */
package com.velvenia.neets.adapter;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.velvenia.neets.util.TopicHomeHolder;

class TopicAdDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    final TopicHomeAdapter adapter;
    final TopicHomeHolder.AdCsjViewHolder holder;

    TopicAdDislikeListener(TopicHomeAdapter topicHomeAdapter, TopicHomeHolder.AdCsjViewHolder adCsjViewHolder) {
        this.adapter = topicHomeAdapter;
        this.holder = adCsjViewHolder;
    }

    @Override
    public void onCancel() {
        Log.d(this.adapter.logTag, "点击取消 ");
    }

    @Override
    public void onSelected(int i, String str) {
        Log.d(this.adapter.logTag, "点击 " + str);
        // Unlike a click, this does not call removeAdCsj; it only removes the container's views.
        this.holder.mLayoutAd.removeAllViews();
    }
}
