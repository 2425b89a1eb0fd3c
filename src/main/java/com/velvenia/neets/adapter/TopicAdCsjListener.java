/*
 * Receives an express ad's interaction events for one topic-home ad row. A click removes that ad
 * through the adapter, a successful render puts the ad view into the holder's container, and show
 * or render failure are only logged.
 */
package com.velvenia.neets.adapter;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velvenia.neets.util.TopicHomeHolder;

class TopicAdCsjListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final TopicHomeAdapter adapter;
    final TTNativeExpressAd ad;
    final TopicHomeHolder.AdCsjViewHolder holder;

    TopicAdCsjListener(TopicHomeAdapter topicHomeAdapter, TTNativeExpressAd tTNativeExpressAd, TopicHomeHolder.AdCsjViewHolder adCsjViewHolder) {
        this.adapter = topicHomeAdapter;
        this.ad = tTNativeExpressAd;
        this.holder = adCsjViewHolder;
    }

    @Override
    public void onAdClicked(View view, int i) {
        Log.d(this.adapter.logTag, "广告被点击");
        this.adapter.removeAdCsj(this.ad);
    }

    @Override
    public void onAdShow(View view, int i) {
        Log.d(this.adapter.logTag, "广告展示");
    }

    @Override
    public void onRenderFail(View view, String str, int i) {
        // The failure message and its code are logged, and the container is left as it was.
        Log.d(this.adapter.logTag, str + " code:" + i);
    }

    @Override
    public void onRenderSuccess(View view, float f, float f2) {
        Log.d(this.adapter.logTag, "渲染成功");
        // Clearing first keeps a reused holder from stacking an earlier ad's view beside the new
        // one.
        this.holder.mLayoutAd.removeAllViews();
        this.holder.mLayoutAd.addView(view);
    }
}
