/*
 * Inserts loaded feed ads into the topic detail list and records which ad source and slot filled
 * it. It then reports an ad-entry statistic keyed by that source and slot.
 */
package com.velvenia.neets.module.community;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.adapter.TopicDetailAdapter;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.VersionUtil;

import java.util.List;

class TopicFeedAdListener implements TTAdNative.FeedAdListener {
    final String slotId;
    TopicFeedAdListener(TopicDetailsActivity owner, String slotId) {
        this.owner = owner;
        this.slotId = slotId;
    }

    final TopicDetailsActivity owner;
    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (list != null) {
            // Every ad in the batch goes to the same start position, adLoadLimit, which is read
            // once before the loop. Null entries are skipped.
            int startPosition = owner.adLoadLimit;
            for (int i = 0; i < list.size(); i++) {
                TTFeedAd ad = list.get(i);
                if (ad != null) {
                    owner.adapter.addTTADFeed(startPosition, ad);
                }
            }
            owner.wrapperAdapter.notifyDataSetChanged();
            // Appending "" turns the static adtype and the slot id into strings, so a null slotId
            // becomes "null".
            owner.currentAdSource = TopicDetailsActivity.adtype + "";
            owner.currentSlotId = slotId + "";
            TopicDetailAdapter adapter = owner.adapter;
            adapter.setCsjAdParam(owner.currentAdSource, owner.currentSlotId);

            // For adtype 1 and slot "x", the key is "1#x". The trace id is read from preferences
            // under a key suffixed with the simplified app version.
            String logKey = TopicDetailsActivity.adtype + "#" + slotId;
            String traceId = SPUtils.readString(owner, "TracerId" + VersionUtil.getVersionNameSimple());
            StatisticsPresenter.getInstance().adEnter("TopicDetailsAdActivity", "话题详情页广告", traceId, logKey);
        }
    }
}
