/*
 * Receives ads from a TTAdNative feed-ad load and adds them to the fragment's adapter. Load errors
 * are ignored and leave nextAdPosition unchanged.
 */
package com.velvenia.neets.module.detail;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * Inserts loaded feed ads at the fragment's current nextAdPosition, then moves that position on by
 * adInterval.
 */
class NewCategoryFeedAdListener implements TTAdNative.FeedAdListener {

    final NewCategoryFragment fragment;

    NewCategoryFeedAdListener(NewCategoryFragment fragment) {
        this.fragment = fragment;
    }

    public void onError(int p0, String p1) {
    }

    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // A null list skips the whole step, so nextAdPosition does not advance and the next load
        // targets the same slot.
        if (ads != null) {
            int first = this.fragment.nextAdPosition;
            for (int i = 0; i < ads.size(); i++) {
                TTFeedAd ad = ads.get(i);
                // Null entries are skipped, but the position still advances after the loop.
                if (ad != null) {
                    this.fragment.adapter.addTTADFeed(first, ad);
                }
            }
            //当添加完广告后，更新列表
            this.fragment.adapter.notifyItemChanged(first);
            //计算下次插入广告的位置
            this.fragment.nextAdPosition += this.fragment.adInterval;
        }
    }
}
