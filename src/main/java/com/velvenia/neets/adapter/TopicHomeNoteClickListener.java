/*
 * Opens the topic detail screen from a topic-home row, passing the row's Notes object as a
 * Serializable extra under the key "noteBean".
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;

/** {@link TopicHomeAdapter} 的 item 点击监听，跳转到话题详情 */
class TopicHomeNoteClickListener implements View.OnClickListener {
    final TopicHomeAdapter adapter;
    final TopicHomeBean.Notes notes;


    TopicHomeNoteClickListener(TopicHomeAdapter adapter, TopicHomeBean.Notes notes) {
        this.adapter = adapter;
        this.notes = notes;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TopicDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("noteBean", notes);
        intent.putExtras(bundle);
        // This is a plain startActivity on the adapter's context, so no result comes back to this
        // list.
        adapter.context.startActivity(intent);
    }
}
