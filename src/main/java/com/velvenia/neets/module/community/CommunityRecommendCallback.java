/*
 * Receives the recommend feed's network result and posts it to the UI thread: a success goes to
 * the topic-parsing runnable and a failure to a failure runnable.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class CommunityRecommendCallback implements NetClient.MyCallBack {
  final CommunityRecommendFragment fragment;

  CommunityRecommendCallback(CommunityRecommendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int code) {
    // A null activity means the fragment is detached, so the result is dropped because there is no
    // activity to post it to.
    if (fragment.getActivity() == null) {
      return;
    }
    fragment.getActivity().runOnUiThread(new CommunityRecommendFailureRunnable(this));
  }

  @Override
  public void onResponse(String json) {
    if (fragment.getActivity() == null) {
      return;
    }
    fragment.getActivity().runOnUiThread(new CommunityTopicResponseRunnable(this, json));
  }
}
