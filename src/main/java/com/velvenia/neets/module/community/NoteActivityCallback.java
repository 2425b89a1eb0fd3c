/*
 * Posts the note screen's follow-request result to the UI thread: a failure goes to a runnable
 * that clears loading, and a response goes to the result handler.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class NoteActivityCallback implements NetClient.MyCallBack {
  final NoteActivity activity;

  NoteActivityCallback(NoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int code) {
    activity.runOnUiThread(new NoteActivityFailureRunnable(this));
  }

  @Override
  public void onResponse(String json) {
    activity.runOnUiThread(new NoteActivityFollowResultRunnable(this, json));
  }
}
