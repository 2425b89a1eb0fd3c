/*
 * Handles the server's answer to reporting the top comment of the replies screen, moving both
 * outcomes onto the UI thread.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.ToastUitl;

/**
 * Callback for reporting the comment on top of the replies screen.
 */
class CommentAllCallback4 implements NetClient.MyCallBack {
    final CommentAllActivity activity;

    CommentAllCallback4(CommentAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        // Any transport failure, whatever its code, only shows a short network toast.
        activity.runOnUiThread(() -> ToastUitl.showShort("当前网络不稳定"));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(() -> {
            // ReportSuccessRunnable3 runs only when JSONUtils.JSONExtension returns false for the
            // body; otherwise nothing happens.
            if (!JSONUtils.JSONExtension(json)) {
                new ReportSuccessRunnable3(this).run();
            }
        });
    }
}
