package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;

/**
 * Reports a recommended topic click with a 1-based rank, so the bound position 0 is reported as 1.
 */
class RecommendItemClickListener implements android.view.View.OnClickListener {
    final RecommendAdapter adapter;
    final CommunityHomeBean.TopicModulesBean.TopicsBean bean;
    final int position;

    RecommendItemClickListener(RecommendAdapter adapter, CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean, int i) {
        this.adapter = adapter;
        this.bean = topicsBean;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            // The index is shifted by one because slot 1 belongs to the first note handled by
            // RecommendNote1ClickListener.
            this.adapter.listener.ItemClick(this.bean, this.position + 1);
        }
    }
}
