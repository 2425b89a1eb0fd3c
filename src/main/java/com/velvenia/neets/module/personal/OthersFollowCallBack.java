/*
 * Callback for a follow request on another user's home page. Success and failure each go to a
 * runnable posted to the UI thread.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.http.NetClient;

class OthersFollowCallBack implements NetClient.MyCallBack {
    final OthersHomePageActivity activity;

    OthersFollowCallBack(OthersHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        // Failure leads to a reset of the follow button to not followed.
        activity.runOnUiThread(new OthersFollowFailureRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new OthersFollowSuccessRunnable(this, json));
    }
}
