package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

/**
 * Callback for one page of like notices; both outcomes are handled on the UI thread.
 */
class LikesListCallback implements NetClient.MyCallBack {
    final NoticeActivity activity;

    LikesListCallback(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        // Both outcomes are posted to the UI thread; a failure goes to DismissDialogRunnable and
        // adds no notices.
        activity.runOnUiThread(new DismissDialogRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new LikesListRunnable(this, json));
    }
}
