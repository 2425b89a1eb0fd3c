/*
 * Opens a tapped note result, passing the note id and list position in both cases. A note of type
 * 2 that carries a video with a non-empty URL opens the video note screen; all other notes open
 * the regular note screen.
 */
package com.velvenia.neets.module.search;

import android.text.TextUtils;

import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class NoteItemClickListener implements BaseRvAdapter.OnItemClickListener {
    final TopicFragment fragment;

    NoteItemClickListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object object, int position) {
        SearchNoteBean.ListBean noteBean = (SearchNoteBean.ListBean) object;
        if (noteBean.getNoteType() == 2 && noteBean.getNoteVideo() != null && !TextUtils.isEmpty(noteBean.getNoteVideo().getVideoUrl())){
            IntentJump.goVideoNoteActivity(fragment.getActivity(), noteBean.getId(), position);
        }else {
            IntentJump.goNoteActivity(fragment.getActivity(), noteBean.getId(), position);
        }
    }
}
