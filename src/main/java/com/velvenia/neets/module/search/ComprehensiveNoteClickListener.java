/*
 * Opens a note's detail screen from the comprehensive results, choosing the video-note screen or
 * the text-note screen from the note's data and passing along its id and list position.
 */
package com.velvenia.neets.module.search;

import android.text.TextUtils;

import com.velvenia.neets.adapter.ComprehensiveAdapter;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class ComprehensiveNoteClickListener implements ComprehensiveAdapter.OnItemClickListener {
  private final NewComprehensiveVideoFragment fragment;

  ComprehensiveNoteClickListener(NewComprehensiveVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(Object info, int position) {
    if (info instanceof SearchNoteBean.ListBean) {
      SearchNoteBean.ListBean listBean = (SearchNoteBean.ListBean) info;
      // A note counts as a video note only when its type is 2 and it has a non-empty video URL; a
      // type-2 note without a URL falls back to the text-note screen.
      if (listBean.getNoteType() == 2 && listBean.getNoteVideo() != null && !TextUtils.isEmpty(listBean.getNoteVideo().getVideoUrl())) {
        //视频音记
        IntentJump.goVideoNoteActivity(fragment.getActivity(), listBean.getId(), position);
      } else {
        //文字音记
        IntentJump.goNoteActivity(fragment.getActivity(), listBean.getId(), position);
      }
    }
  }
}
