/*
 * Keeps the video note screen's title bar and player in step with the app bar: expanded hides the
 * centre title and may restart playback, and collapsed shows it and pauses vertical videos.
 */
package com.velvenia.neets.module.community;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

class VideoNoteAppBarListener extends AppBarStateChangeListener {
  final VideoNoteActivity activity;

  VideoNoteAppBarListener(VideoNoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state) {
    GSYVideoView gsyVideoView;
    if (state == State.EXPANDED) {
      activity.appBarState = state;
      activity.titleLeft.setText("");
      activity.titleCenter.setVisibility(View.GONE);
      gsyVideoView = activity.detailPlayer;
      // The start icon is clicked only when the player exists and reports state 5.
      if ((gsyVideoView != null) && (gsyVideoView.getCurrentState() == 5)) {
        activity.detailPlayer.clickStartIcon();
      }
    } else if (state == State.COLLAPSED) {
      activity.titleLeft.setText("");
      activity.titleCenter.setVisibility(View.VISIBLE);
      if (activity.isVerticalVideo) {
        // 竖屏模式暂停
        activity.detailPlayer.onVideoPause();
      }
      activity.appBarState = state;
    } else {
      // This reads the previous state before it is overwritten below, so both titles hide only
      // when leaving the collapsed state.
      if (activity.appBarState == State.COLLAPSED)
      {
        activity.titleLeft.setVisibility(View.GONE);
        activity.titleCenter.setVisibility(View.GONE);
      }
      activity.appBarState = state;
    }
    // Scroll flags are recomputed for every state, including intermediate ones.
    activity.updateScrollFlags();
  }
}
