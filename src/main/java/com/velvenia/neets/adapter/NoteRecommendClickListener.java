/*
 * Handles taps in the recommendation list under a community note module. A topic whose name equals
 * the fixed name string opens IInvolvedActivity. Any other topic opens TopicDetailsActivity, but
 * only when the module's resource type is not 1. Each navigation is followed by topicEvemt with
 * the topic name, id, 2 and the tapped position.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.IInvolvedActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class NoteRecommendClickListener implements RecommendAdapter.AdapterCllick {
    final CommunityAdapter adapter;
    final CommunityHomeBean.NoteModulesBean bean;

    NoteRecommendClickListener(CommunityAdapter adapter, CommunityHomeBean.NoteModulesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void ItemClick(Object data, int postion) {
        // This local shadows the bean field, which is reached below as this.bean.
        CommunityHomeBean.TopicModulesBean.TopicsBean bean = (CommunityHomeBean.TopicModulesBean.TopicsBean) data;
        String topicName = bean.getTopicName();
        // The topic name alone decides between IInvolvedActivity and the topic-based branch.
        if (!topicName.equals("我参与的话题")) {
            // With resource type 1, no page opens and no event is recorded.
            if (this.bean.getResourceType() == 1) {//片段
            } else {//话题
                Intent intent = new Intent(adapter.activity, TopicDetailsActivity.class);
                Bundle bundle = new Bundle();
                Log.i(adapter.logTag, "ItemClick: "+bean.getId());
                bundle.putParcelable("topicsBean", bean);
                intent.putExtras(bundle);
                adapter.activity.startActivity(intent);
                // postion is the index reported by the recommendation list for the tapped item.
                adapter.topicEvemt(bean.getTopicName(), bean.getId(), 2, postion);
            }
        } else {//跳转我参与的话题
            Intent intentT = new Intent(adapter.activity, IInvolvedActivity.class);
            adapter.activity.startActivity(intentT);
            // The involved-topics entry is recorded with its own name and id, like any other
            // topic.
            adapter.topicEvemt(bean.getTopicName(), bean.getId(), 2, postion);
        }

    }
}
