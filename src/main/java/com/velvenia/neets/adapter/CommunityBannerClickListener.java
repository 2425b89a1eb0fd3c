/*
 * Handles a tap on a community banner slide. For a note module, it opens the tapped note's detail
 * screen and then reports a topic event through the adapter.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.module.community.NoteActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class CommunityBannerClickListener implements OnBannerListener {
    final CommunityAdapter adapter;
    final CommunityHomeBean.NoteModulesBean bean;
    final List list;

    CommunityBannerClickListener(CommunityAdapter communityAdapter, CommunityHomeBean.NoteModulesBean bean, List list) {
        this.adapter = communityAdapter;
        this.bean = bean;
        this.list = list;
    }

    @Override
    public void OnBannerClick(int position) {
        // Only resourceType 1 is handled, and any other module type leaves the tap without effect.
        if (this.bean.getResourceType() == 1) {
            // The banner list is cast to NotesBean for this type, and the tapped position indexes
            // it directly.
            CommunityHomeBean.NoteModulesBean.NotesBean noteBean = (CommunityHomeBean.NoteModulesBean.NotesBean) this.list.get(position);
            Intent it = new Intent(this.adapter.activity, NoteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("notesBean", noteBean);
            it.putExtras(bundle);
            this.adapter.activity.startActivity(it);
            // The position is reported 1-based, so the first slide is sent as 1. The 1 before it
            // is the event kind used for banner taps.
            this.adapter.topicEvemt(noteBean.getTopicName(), noteBean.getId(), 1, position + 1);
        }
    }
}
