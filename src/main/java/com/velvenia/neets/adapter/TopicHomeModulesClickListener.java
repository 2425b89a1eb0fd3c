/*
 * Both branches take element 0 of the module's topics list and put it in the extras as a
 * parcelable under the same key. Each starts an activity from the adapter's context, then reports
 * a topic event with the topic's name and id, a fixed 2 and position 1.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;

// Opens the module's first topic, as topic details or as a note depending on the resource type.
class TopicHomeModulesClickListener implements View.OnClickListener {
    final TopicHomeBean.TopicModules modules;
    final TopicHomeAdapter topicHomeAdapter;

    TopicHomeModulesClickListener(TopicHomeAdapter topicHomeAdapter2, TopicHomeBean.TopicModules topicModules) {
        this.topicHomeAdapter = topicHomeAdapter2;
        this.modules = topicModules;
    }

    @Override
    public void onClick(View it) {
        // Type zero opens topic details; every other value falls through to the note screen.
        if (this.modules.resourceType == 0) {
            // The topics list must not be empty, or get(0) throws.
            CommunityHomeBean.TopicModulesBean.TopicsBean bean = this.modules.topics.get(0);
            Intent intent = new Intent(this.topicHomeAdapter.context, TopicDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("topicsBean", bean);
            intent.putExtras(bundle);
            this.topicHomeAdapter.context.startActivity(intent);
            this.topicHomeAdapter.topicEvemt(bean.getTopicName(), bean.getId(), 2, 1);
            // Returning here keeps the note screen from also opening.
            return;
        }
        CommunityHomeBean.TopicModulesBean.TopicsBean bean2 = this.modules.topics.get(0);
        Intent intent2 = new Intent(this.topicHomeAdapter.context, NoteActivity.class);
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("topicsBean", bean2);
        intent2.putExtras(bundle2);
        this.topicHomeAdapter.context.startActivity(intent2);
        this.topicHomeAdapter.topicEvemt(bean2.getTopicName(), bean2.getId(), 2, 1);
    }
}
