/*
 * Opens the detail screen for the second topic, at index 1, of the module at this position,
 * whether the item is a TopicModules or a NoteModules. Any other item type is ignored.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicItemClickListener implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final int position;

    TopicItemClickListener(TopicHomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //跳转到该模块第二个话题的详情界面
        if (adapter.items.get(position) instanceof TopicHomeBean.TopicModules) {
            TopicHomeBean.TopicModules topicModules = (TopicHomeBean.TopicModules) adapter.items.get(position);
            // The module must hold at least two topics, because get(1) on a shorter list throws
            // IndexOutOfBoundsException.
            IntentJump.goTopicDetailsActivity(adapter.context, topicModules.topics.get(1).getId());
        } else if (adapter.items.get(position) instanceof TopicHomeBean.NoteModules) {
            TopicHomeBean.NoteModules noteModules = (TopicHomeBean.NoteModules) adapter.items.get(position);
            IntentJump.goTopicDetailsActivity(adapter.context, noteModules.topics.get(1).getId());
        }
    }
}
