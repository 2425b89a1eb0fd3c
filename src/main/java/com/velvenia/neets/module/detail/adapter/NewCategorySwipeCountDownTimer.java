/*
 * One-shot timer that opens a swipe menu row with a smooth animation once millisInFuture has
 * elapsed; the ticks in between do nothing.
 */
package com.velvenia.neets.module.detail.adapter;

import android.os.CountDownTimer;

import com.velvenia.neets.widget.CustomView.SwipeMenuLayout;

class NewCategorySwipeCountDownTimer extends CountDownTimer {
  final NewCategoryAdapter adapter;

  final SwipeMenuLayout swipeLayout;

  NewCategorySwipeCountDownTimer(NewCategoryAdapter adapter, long millisInFuture,
      long countDownInterval, SwipeMenuLayout swipeLayout) {
    super(millisInFuture, countDownInterval);
    this.adapter = adapter;
    this.swipeLayout = swipeLayout;
  }

  @Override
  public void onTick(long l) {
  }

  @Override
  public void onFinish() {
    // Called once when the countdown ends, and only if the timer was not cancelled before then.
    swipeLayout.smoothExpand();
  }
}
