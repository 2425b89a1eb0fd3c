/*
 * Receives the recommended-topics response for CommunityRecommendFragment and forwards it to the
 * UI thread of the fragment's host activity. Failures go to RecommendFailureRunnable and bodies go
 * to TopicHomeUpdater.
 */
package com.velvenia.neets.module.community;

import android.app.Activity;

import com.velvenia.neets.http.NetClient;

/**
 * Recommend-feed callback; the result is dropped when getActivity() is null as the response
 * arrives.
 */
class RecommendCallback implements NetClient.MyCallBack {
    final CommunityRecommendFragment fragment;

    RecommendCallback(CommunityRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code) {
        // The activity is read once into a local, so the null check and the runOnUiThread call use
        // the same reference.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new RecommendFailureRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TopicHomeUpdater(this, json));
    }
}
