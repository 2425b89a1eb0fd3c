package com.velvenia.neets.module.community;

import android.widget.Toast;

/**
 * Runs on the UI thread when deleting the comment on top of the replies screen failed.
 */
class VideoWebViewClient implements Runnable {
    final DeleteCallback owner;

    VideoWebViewClient(DeleteCallback owner) {
        this.owner = owner;
    }

    /**
     * Shows a short toast on the owner's activity; nothing is retried or closed.
     */
    @Override
    public void run() {
        Toast.makeText(owner.activity, "网络异常", Toast.LENGTH_SHORT).show();
    }
}
