/*
 * Receives item clicks through AdapterClickListener for the community list and opens the topic
 * detail screen when the object is a post bean. Any other object type is ignored.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.TopicDetailsActivity;

/** {@link CommunityAdapter} 的 item 点击事件，帖子跳转到话题详情 */
class CommunityItemClickListener implements AdapterClickListener {
    final CommunityAdapter adapter;


    CommunityItemClickListener(CommunityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        // instanceof is false for null as well as for other bean types, so those clicks start
        // nothing.
        if (obect instanceof CommunityHomeBean.NoteModulesBean.NotesBean) {
            CommunityHomeBean.NoteModulesBean.NotesBean notesBean = (CommunityHomeBean.NoteModulesBean.NotesBean) obect;
            Intent intent = new Intent(adapter.activity, TopicDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The post is stored as a Serializable extra under the key "notesBean".
            bundle.putSerializable("notesBean", notesBean);
            intent.putExtras(bundle);
            adapter.activity.startActivity(intent);
        }
    }
}
