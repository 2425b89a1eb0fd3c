/*
 * Reacts to a banner tap in a community module. When the module's resource type is zero, it opens
 * the tapped topic's detail screen and then reports a topic event. For any other type the tap does
 * nothing.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

// Opens the topic details for a clicked banner page when the module holds topics.
class CommunityBannerClickListener2 implements OnBannerListener {
    /**
     * Raw list indexed by banner position. Its elements must be topic beans when the resource type
     * is zero, or the cast fails.
     */
    final List topicList;
    final CommunityHomeBean.NoteModulesBean bean;
    final CommunityAdapter communityAdapter;

    CommunityBannerClickListener2(CommunityAdapter communityAdapter1, CommunityHomeBean.NoteModulesBean bean2, List topicList2) {
        this.communityAdapter = communityAdapter1;
        this.bean = bean2;
        this.topicList = topicList2;
    }

    @Override
    public void OnBannerClick(int position) {
        if (this.bean.getResourceType() == 0) {
            CommunityHomeBean.TopicModulesBean.TopicsBean topicBean = (CommunityHomeBean.TopicModulesBean.TopicsBean) this.topicList.get(position);
            Intent intent = new Intent(this.communityAdapter.activity, TopicDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("topicsBean", topicBean);
            intent.putExtras(bundle);
            this.communityAdapter.activity.startActivity(intent);
            // The position is reported one-based, so banner page 0 is sent as 1. The 1 before it
            // is a fixed value from this banner path.
            this.communityAdapter.topicEvemt(topicBean.getTopicName(), topicBean.getId(), 1, position + 1);
        }
    }
}
