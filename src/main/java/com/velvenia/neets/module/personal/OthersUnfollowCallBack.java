/*
 * Callback for an unfollow on another user's home page. Each outcome is handed to a runnable
 * posted to the UI thread.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.http.NetClient;

class OthersUnfollowCallBack implements NetClient.MyCallBack {
    final OthersHomePageActivity activity;

    OthersUnfollowCallBack(OthersHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        // Failure leads to a reset that shows the button as followed again.
        activity.runOnUiThread(new OthersUnfollowFailureRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new OthersUnfollowSuccessRunnable(this, json));
    }
}
