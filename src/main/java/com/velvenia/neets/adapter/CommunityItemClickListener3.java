/*
 * Routes a click on a topic inside a community module. A topic whose name equals the fixed literal
 * opens IInvolvedActivity. Other topics open TopicDetailsActivity with the topic as a Parcelable
 * extra. Both paths report a topic event through the adapter.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.IInvolvedActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class CommunityItemClickListener3 implements RecommendAdapter.AdapterCllick {
    final CommunityAdapter adapter;
    final CommunityHomeBean.NoteModulesBean bean;
    final int position;

    CommunityItemClickListener3(CommunityAdapter communityAdapter, CommunityHomeBean.NoteModulesBean noteModulesBean, int i) {
        this.adapter = communityAdapter;
        this.bean = noteModulesBean;
        this.position = i;
    }

    @Override
    public void ItemClick(Object dera, int postion) {
        if (dera instanceof CommunityHomeBean.TopicModulesBean.TopicsBean) {
            CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean = (CommunityHomeBean.TopicModulesBean.TopicsBean) dera;
            Intent intent;
            // equals is called on the topic name, so getTopicName must not return null here.
            if (topicsBean.getTopicName().equals("我参与的话题")) {
                intent = new Intent(this.adapter.activity, IInvolvedActivity.class);
                this.adapter.activity.startActivity(intent);
                this.adapter.topicEvemt(topicsBean.getTopicName(), topicsBean.getId(), 2, this.position);
            } else if (this.bean.getResourceType() != 1) {
                intent = new Intent(this.adapter.activity, TopicDetailsActivity.class);
                Bundle bundle = new Bundle();
                Log.i(this.adapter.logTag, "ItemClick: " + topicsBean.getId());
                bundle.putParcelable("topicsBean", topicsBean);
                intent.putExtras(bundle);
                this.adapter.activity.startActivity(intent);
                this.adapter.topicEvemt(topicsBean.getTopicName(), topicsBean.getId(), 2, this.position);
            }
        }
    }
}
