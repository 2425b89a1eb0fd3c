package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

/**
 * Callback for one page of reply notices; both outcomes are handled on the UI thread.
 */
class ReplyNoticeCallback implements NetClient.MyCallBack {
    final ReplyNoticeActivity activity;

    ReplyNoticeCallback(ReplyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        // Both outcomes are posted to the UI thread, where the runnables may touch the screen's
        // views.
        activity.runOnUiThread(new ContentVisibilityUpdater(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new RepliesUpdater(this, json));
    }
}
