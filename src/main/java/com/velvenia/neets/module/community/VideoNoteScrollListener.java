/*
 * On every scroll of the note page, updates the scroll flags, loads the next comment page at the
 * bottom, saves unsent reply text, hides the keyboard and clears any comment selection. All state
 * is shared through fields on the activity.
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velvenia.neets.widget.CopyText.SelectableTextHelper;

class VideoNoteScrollListener implements NestedScrollView.OnScrollChangeListener {
  final VideoNoteActivity activity;

  VideoNoteScrollListener(VideoNoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    InputMethodManager imm;
    String str;
    SelectableTextHelper mSelectableTextHelper;
    activity.updateScrollFlags();

    //滚动到页底自动加载
    if (activity.hasMoreComments) {
      // Exact equality with the maximum scroll offset: for a 2400px child in an 1800px view, the
      // next page loads only when scrollY is exactly 600.
      if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
        activity.pageNum++;
        activity.loadComments(activity.pageNum, activity.pageSize);
      }
    }

    // For hiding soft input
    imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null)
    {
      // This runs on every scroll event, so a reply in progress is abandoned as soon as the page
      // moves.
      activity.isReplying = false;
      str = activity.editText.getText().toString();
      // Keep the unsent reply text for the current input mode
      if (activity.relaLayout.getVisibility() == View.VISIBLE
          && activity.imgAlbum.getVisibility() == View.VISIBLE
          && activity.imgCamera.getVisibility() == View.VISIBLE) {
        if (!TextUtils.isEmpty(str)) {
          activity.editTextCache[0] = str;
        }
      } else {
        if (!TextUtils.isEmpty(str)) {
          activity.editTextCache[1] = str;
        }
      }
      imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    // Any scroll drops the selected comment and sub-comment and destroys the text-selection
    // helper.
    activity.selectedComment = null;
    activity.selectedSubComment = null;
    if (activity.commentsAdapter != null) {
      mSelectableTextHelper = activity.commentsAdapter.getmSelectableTextHelper();
      if (mSelectableTextHelper != null) {
        mSelectableTextHelper.destroy();
      }
    }
  }
}
