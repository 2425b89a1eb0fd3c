/*
 * Logs a failed request's status code under the recommend fragment's log tag; it changes no views.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

class CommunityFailureLogRunnable implements Runnable {
  final CommunityNetCallback owner;
  final int code;

  CommunityFailureLogRunnable(CommunityNetCallback owner, int code) {
    this.owner = owner;
    this.code = code;
  }

  @Override
  public void run() {
    Log.i(CommunityRecommendFragment.TAG, "onFailure: ===" + code);
  }
}
