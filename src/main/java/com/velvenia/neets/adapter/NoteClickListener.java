/*
 * Click handler for a community note module that always opens the module's first topic. Resource
 * type 0 opens TopicDetailsActivity and any other type opens NoteActivity. Both pass the
 * TopicsBean as a Parcelable extra under "topicsBean", then report the click through the adapter's
 * topicEvemt with the topic name, id and the fixed values 2 and 1.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class NoteClickListener implements View.OnClickListener {
    final CommunityAdapter adapter;
    final CommunityHomeBean.NoteModulesBean bean;

    NoteClickListener(CommunityAdapter adapter, CommunityHomeBean.NoteModulesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {//跳转话题/片段
        if (bean.getResourceType()==0){//跳转到话题精选页
            // Only the first topic is used; an empty topics list throws IndexOutOfBoundsException.
            CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean= bean.getTopics().get(0);
            Intent toTopic=new Intent(adapter.activity, TopicDetailsActivity.class);
            Bundle bundle=new Bundle();
            // Both target activities read the bean from the same "topicsBean" key.
            bundle.putParcelable("topicsBean",topicsBean);
            Log.i(adapter.logTag, "imageViewOnClickListener: "+topicsBean.getId());
            toTopic.putExtras(bundle);
            adapter.activity.startActivity(toTopic);
            // The event is recorded after startActivity; the trailing 2 and 1 are fixed for this
            // entry point.
            adapter.topicEvemt(topicsBean.getTopicName(),topicsBean.getId(),2,1);
        }else {//跳转到片段精选页
            // Same first-topic lookup as the type 0 branch; only the target activity differs.
            CommunityHomeBean.TopicModulesBean.TopicsBean topicsBean= bean.getTopics().get(0);
            Intent toNote=new Intent(adapter.activity, NoteActivity.class);
            Bundle bundle=new Bundle();
            bundle.putParcelable("topicsBean",topicsBean);
            toNote.putExtras(bundle);
            adapter.activity.startActivity(toNote);
            adapter.topicEvemt(topicsBean.getTopicName(),topicsBean.getId(),2,1);
        }
    }
}
