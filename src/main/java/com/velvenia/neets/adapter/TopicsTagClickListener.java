/*
 * Handles a tap on a topic tag. The adapter's topId decides whether the topic id goes to the
 * adapter's item listener or the topic details screen opens directly.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.Topics;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicsTagClickListener implements View.OnClickListener {
    final TopicsTagAdapter adapter;
    final Topics topics;

    TopicsTagClickListener(TopicsTagAdapter topicsTagAdapter, Topics topics) {
        this.adapter = topicsTagAdapter;
        this.topics = topics;
    }

    @Override
    public void onClick(View v) {
        int id = this.topics.getTopicId();
        // Non-zero mode hands the click to the listener instead of opening the topic
        if (this.adapter.topId != 0) {
            // The listener receives a null view and the topic id as its second argument.
            this.adapter.mOnItemClickListener.onItemClick((View) null, id);
        } else {
            // The cast reaches mContext, which the adapter inherits from BaseRvAdapter.
            IntentJump.goTopicDetailsActivity(((BaseRvAdapter) this.adapter).mContext, id);
        }
    }
}
