/*
 * Opens the topic detail screen from a post row's topic label. The whole post bean is passed under
 * the key "listBean", not a separate topic bean.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;

/** {@link NoteAdapter} 的话题点击监听 */
class NoteTopicClickListener implements View.OnClickListener {
    final NoteAdapter adapter;
    final int position;

    NoteTopicClickListener(NoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is fixed at creation and indexes the adapter's posts list at click time.
        PostBean.ListBean listBean = this.adapter.posts.get(position);
        // 跳转到话题详情
        Intent intent = new Intent(this.adapter.activity, TopicDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", listBean);
        intent.putExtras(bundle);
        this.adapter.activity.startActivity(intent);

    }
}
