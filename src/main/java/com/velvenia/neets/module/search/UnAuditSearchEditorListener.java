/*
 * On the keyboard search action, checks that the query is not empty, saves it to search history,
 * hides the keyboard, resets paging and the video list, and then runs a new search.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.velvenia.neets.util.HistoricalSearchInfoUtil;

class UnAuditSearchEditorListener implements TextView.OnEditorActionListener {
  private final UnAuditSeachActivity activity;

  UnAuditSearchEditorListener(UnAuditSeachActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // Empty input shows a toast instead, and the action is still consumed.
      if (activity.searchEditText.getText().toString().length() != 0) {
        HistoricalSearchInfoUtil.saveInfo(activity, activity.searchEditText.getText().toString());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
        // Going back to page 1 and clearing the old videos before searching makes the new results
        // replace the old ones, since the result callback appends; load-more is also turned back
        // on.
        activity.keyWord = activity.searchEditText.getText().toString();
        activity.pageNo = 1;
        activity.videos.clear();
        activity.recyclerView.setNoMore(false);
        activity.recyclerAdapter.notifyDataSetChanged();
        activity.searchVideos();
      } else {
        Toast.makeText(activity, "搜索关键字不能为空", Toast.LENGTH_SHORT).show();
      }
      return true;
    }
    return false;
  }
}
