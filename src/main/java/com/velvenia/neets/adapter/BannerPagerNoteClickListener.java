/*
 * Hands the note behind a banner page to the adapter's image click callback when the banner is
 * tapped. It logs the note's id after the callback returns.
 */
package com.velvenia.neets.adapter;

import android.util.Log;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;

class BannerPagerNoteClickListener implements View.OnClickListener {
    final CommunityHomeBean.NoteModulesBean.NotesBean note;
    final BannerPagerCommunityAdapter bannerAdapter;

    BannerPagerNoteClickListener(BannerPagerCommunityAdapter bannerPagerCommunityAdapter, CommunityHomeBean.NoteModulesBean.NotesBean notesBean) {
        this.bannerAdapter = bannerPagerCommunityAdapter;
        this.note = notesBean;
    }

    @Override
    public void onClick(View v) {
        // When no callback is set, both the callback and the log line are skipped, so the tap
        // leaves no trace.
        if (this.bannerAdapter.imageViewOnClickListener != null) {
            this.bannerAdapter.imageViewOnClickListener.imageViewOnClickListener(this.note);
            Log.i("setOnClickListener", "onClick: ." + this.note.getId());
        }
    }
}
