/*
 * Receives the result of clearing reply notices: a failure is only logged, on the calling thread,
 * while a response is posted to the UI thread.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class ReplyNoticeCallback2 implements NetClient.MyCallBack {
  final ReplyNoticeActivity activity;

  ReplyNoticeCallback2(ReplyNoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int code) {
    Log.i(activity.TAG, "onFailure: ");
  }

  @Override
  public void onResponse(String json) {
    activity.runOnUiThread(new ReplyNoticeClearResultRunnable(this, json));
  }
}
