/*
 * Handles banner clicks in a topic module. Only modules whose resourceType is 0 react. For those,
 * the clicked banner index picks a topic bean from the list, TopicDetailsActivity opens with it
 * under the topicsBean key, and the adapter's topicEvemt records the click. For any other
 * resourceType, the click is ignored.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

// 话题 banner 条目的点击事件
class TopicBannerListener2 implements OnBannerListener {
    final TopicHomeAdapter adapter;
    final List list;
    final TopicHomeBean.TopicModules modules;

    TopicBannerListener2(TopicHomeAdapter adapter, TopicHomeBean.TopicModules topicModules, List list) {
        this.adapter = adapter;
        this.modules = topicModules;
        this.list = list;
    }

    @Override
    public void OnBannerClick(int i) {
        if (this.modules.resourceType == 0) {
            CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean = (CommunityHomeBean.TopicModulesBean.TopicsBean) this.list.get(i);
            Intent intent = new Intent(this.adapter.context, TopicDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("topicsBean", topicsBean);
            intent.putExtras(bundle);
            this.adapter.context.startActivity(intent);
            // The slot number sent is one-based, so banner index 0 is reported as 1. The topic
            // name and id come from the same bean that was opened.
            this.adapter.topicEvemt(topicsBean.getTopicName(), topicsBean.getId(), 1, i + 1);
        }
    }
}
