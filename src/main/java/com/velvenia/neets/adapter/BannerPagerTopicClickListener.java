/*
 * Hands the topic behind a banner page to the same image click callback the note listener uses.
 * That callback therefore receives both notes and topics.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;

class BannerPagerTopicClickListener implements View.OnClickListener {
    final CommunityHomeBean.TopicModulesBean.TopicsBean topic;
    final BannerPagerCommunityAdapter bannerAdapter;

    BannerPagerTopicClickListener(BannerPagerCommunityAdapter bannerPagerCommunityAdapter, CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean) {
        this.bannerAdapter = bannerPagerCommunityAdapter;
        this.topic = topicsBean;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, the tap is ignored.
        if (this.bannerAdapter.imageViewOnClickListener != null) {
            this.bannerAdapter.imageViewOnClickListener.imageViewOnClickListener(this.topic);
        }
    }
}
