package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

/**
 * Recommend-feed callback; getActivity() must be non-null when the response arrives, or this
 * throws.
 */
class RecommendCallback implements NetClient.MyCallBack {
    final CommunityRecommendFragment fragment;

    RecommendCallback(CommunityRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code) {
        fragment.getActivity().runOnUiThread(new NoOpRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        fragment.getActivity().runOnUiThread(new TopicHomeUpdater(this, json));
    }
}
