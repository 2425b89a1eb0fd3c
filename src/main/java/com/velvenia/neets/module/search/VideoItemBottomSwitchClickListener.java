/*
 * Switches the hosting search result activity to fragment 2 on click; the host must be a
 * SearchResultActivity, or the cast fails.
 */
package com.velvenia.neets.module.search;

import android.view.View;

class VideoItemBottomSwitchClickListener implements View.OnClickListener {
  private final VideoItemFragment fragment;

  VideoItemBottomSwitchClickListener(VideoItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ((SearchResultActivity) fragment.getActivity()).switchfragment(2);
  }
}
