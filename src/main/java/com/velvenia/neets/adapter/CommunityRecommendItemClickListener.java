/*
 * Handles a tap in the recommended list. Only a module resource type of 1 opens the note screen
 * and reports a topic event; every other type ignores the tap.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.NoteActivity;

// Opens a recommended note when the module holds notes.
class CommunityRecommendItemClickListener implements RecommendAdapter.AdapterCllick {
    final CommunityHomeBean.NoteModulesBean bean;
    final CommunityAdapter communityAdapter;

    CommunityRecommendItemClickListener(CommunityAdapter communityAdapter1, CommunityHomeBean.NoteModulesBean bean2) {
        this.communityAdapter = communityAdapter1;
        this.bean = bean2;
    }

    @Override
    public void ItemClick(Object obj, int pos) {
        // The cast runs before the type check, so a non-note object fails even when the tap would
        // be ignored.
        CommunityHomeBean.NoteModulesBean.NotesBean bean1 = (CommunityHomeBean.NoteModulesBean.NotesBean) obj;
        if (this.bean.getResourceType() == 1) {
            Intent intent = new Intent(this.communityAdapter.activity, NoteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("notesBean", bean1);
            intent.putExtras(bundle);
            this.communityAdapter.activity.startActivity(intent);
            // The position is passed as received, while the banner path adds one to it.
            this.communityAdapter.topicEvemt(bean1.getTopicName(), bean1.getTopicId(), 2, pos);
        }
    }
}
