/*
 * Runs on the Timer's own thread and asks the activity's presenter for the latest series of the
 * activity's current videoId.
 */
package com.velvenia.neets.module.detail;

import java.util.TimerTask;

class NewVideoDetailLatestSeriesTask extends TimerTask{
  final NewVideoDetailActivity activity;

  NewVideoDetailLatestSeriesTask(NewVideoDetailActivity activity) {
    this.activity = activity;
  }


  @Override
  public void run() {
    activity.mPresenter.getLatestSeries(activity.videoId);
  }
}
