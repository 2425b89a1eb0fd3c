/*
 * Same action as the bottom switch listener: asks the hosting SearchResultActivity to show
 * fragment 2.
 */
package com.velvenia.neets.module.search;

import android.view.View;

class VideoItemSwitchClickListener implements View.OnClickListener {
  private final VideoItemFragment fragment;

  VideoItemSwitchClickListener(VideoItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ((SearchResultActivity) fragment.getActivity()).switchfragment(2);
  }
}
