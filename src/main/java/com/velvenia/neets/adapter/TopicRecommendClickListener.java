package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.IInvolvedActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

/**
 * Handles taps in the recommendation list of a TopicHomeAdapter module. A topic whose name equals
 * the fixed name string opens IInvolvedActivity. Other topics open TopicDetailsActivity, but only
 * when the module's resourceType is not 1. Each navigation is followed by topicEvemt with the
 * topic name, id, 2 and the position reported by the list.
 */
class TopicRecommendClickListener implements RecommendAdapter.AdapterCllick {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.TopicModules modules;

    TopicRecommendClickListener(TopicHomeAdapter adapter, TopicHomeBean.TopicModules modules) {
        this.adapter = adapter;
        this.modules = modules;
    }

    @Override
    public void ItemClick(Object data, int position) {
        // The data must be a TopicsBean; anything else throws ClassCastException.
        CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean = (CommunityHomeBean.TopicModulesBean.TopicsBean) data;
        if (!topicsBean.getTopicName().equals("我参与的话题")) {
            // resourceType 1 opens nothing and records no event.
            if (modules.resourceType == 1) {//片段
            } else {
                Intent intent = new Intent(adapter.context, TopicDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("topicsBean", topicsBean);
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
                // position here is the index passed in by the recommendation list.
                adapter.topicEvemt(topicsBean.getTopicName(), topicsBean.getId(), 2, position);
            }
        } else {//跳转我参与的话题
            Intent intentT = new Intent(adapter.context, IInvolvedActivity.class);
            adapter.context.startActivity(intentT);
            adapter.topicEvemt(topicsBean.getTopicName(), topicsBean.getId(), 2, position);
        }
    }
}
