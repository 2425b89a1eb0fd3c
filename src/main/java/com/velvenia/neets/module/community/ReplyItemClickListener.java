package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.adapter.AdapterClickListener;
import com.velvenia.neets.model.communitybean.RepliesBean;

/**
 * A tap on a reply notice looks up the note it is about, which then opens.
 */
class ReplyItemClickListener implements AdapterClickListener {
    final ReplyNoticeActivity activity;

    ReplyItemClickListener(ReplyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ClickItem(View view, Object object) {
        // The adapter passes a RepliesBean.ListBean as the object; openNoteDetail is static and
        // takes the screen explicitly.
        ReplyNoticeActivity.openNoteDetail(activity, (RepliesBean.ListBean) object);
    }
}
