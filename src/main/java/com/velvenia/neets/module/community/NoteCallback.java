package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.util.JSONUtils;

/**
 * Callback for counting a share of the note; a counted share shows one more share.
 */
class NoteCallback implements NetClient.MyCallBack {
    final NoteActivity activity;

    NoteCallback(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(() -> {
            if (!JSONUtils.JSONExtension(json)) {
                new ShareCountRunnable(this).run();
            }
        });
    }
}
