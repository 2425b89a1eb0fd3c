package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.adapter.AdapterClickListener;
import com.velvenia.neets.model.communitybean.LikesBean;

/**
 * A tap on a like notice looks up the note it is about, which then opens.
 */
class NoticeAdapterClickListener implements AdapterClickListener {
    final NoticeActivity activity;

    NoticeAdapterClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ClickItem(View view, Object object) {
        // The like notice adapter passes a LikesBean.ListBean as the object; any other type fails
        // this cast.
        activity.loadNoteByMessage((LikesBean.ListBean) object);
    }
}
