/*
 * Opens the topic detail screen for a note shown on the topic home page, passing the whole note as
 * a serializable extra. No event is reported and the tapped view is unused.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;

class TopicHomeNoteClickListener3 implements View.OnClickListener {
    final TopicHomeBean.Notes notes;
    final TopicHomeAdapter topicHomeAdapter;

    TopicHomeNoteClickListener3(TopicHomeAdapter topicHomeAdapter2, TopicHomeBean.Notes notes2) {
        this.topicHomeAdapter = topicHomeAdapter2;
        this.notes = notes2;
    }

    @Override
    public void onClick(View it) {
        Intent intent = new Intent(this.topicHomeAdapter.context, TopicDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("noteBean", this.notes);
        intent.putExtras(bundle);
        this.topicHomeAdapter.context.startActivity(intent);
    }
}
