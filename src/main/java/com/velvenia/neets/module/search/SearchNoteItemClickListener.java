/*
 * Opens the right detail page when a note in the search results is tapped. Video notes go to a
 * page that is told the video's size; all other notes go to the plain note page.
 */
package com.velvenia.neets.module.search;

import android.text.TextUtils;

import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class SearchNoteItemClickListener implements BaseRvAdapter.OnItemClickListener {
    final SearchCommunityResultActivity activity;

    SearchNoteItemClickListener(SearchCommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        SearchNoteBean.ListBean noteinfo = (SearchNoteBean.ListBean) item;
        // Only a type 2 note with a non-null video and a non-empty URL takes the video path. A
        // type 2 note without a URL opens as a normal note. The tapped position is passed on
        // either way.
        if (noteinfo.getNoteType() == 2 && noteinfo.getNoteVideo() != null&& !TextUtils.isEmpty(noteinfo.getNoteVideo().getVideoUrl())) {
            // Width and height are passed so the video page can size its player.
            int width = noteinfo.getNoteVideo().getWidth();
            int height = noteinfo.getNoteVideo().getHeight();
            IntentJump.goVideoNoteActivity(activity, noteinfo.getId(),position,width,height);
        }else {
            IntentJump.goNoteActivity(activity,noteinfo.getId(),position);
        }
    }
}
