/*
 * Handles like and unlike taps on note items in the comprehensive adapter. Logged-out users are
 * sent to the login screen with request code 1001. Otherwise the fragment's like or cancel-like
 * call runs for that note's id.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;

import com.velvenia.neets.adapter.ComprehensiveAdapter;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.CacheManagerUtil;

class ComprehensiveLikeListener implements ComprehensiveAdapter.ClickLikeListener {
  private final NewComprehensiveVideoFragment fragment;

  ComprehensiveLikeListener(NewComprehensiveVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void clickLike(boolean isLike, Object info, int position) {
    // Taps whose item is not a note list bean are ignored.
    if (info instanceof SearchNoteBean.ListBean) {
      SearchNoteBean.ListBean listbean = (SearchNoteBean.ListBean) info;
      if (!CacheManagerUtil.getinstance().isLogin()) {
        //跳转登录
        fragment.startActivityForResult(new Intent(fragment.getActivity(), NewLoginActivity.class), 1001);
        // Returning here skips the itemCount update, so a tap that only leads to login leaves the
        // stored position unchanged.
        return;
      }
      String noteId = "" + listbean.getId();
      if (isLike) {
        //点赞
        fragment.likeNote(noteId);
      } else {
        //取消点赞
        fragment.cancelLikeNote(noteId);
      }
      // The position is recorded only for logged-in taps, after the like or cancel request has
      // been issued.
      fragment.itemCount = position;
    }
  }
}
