package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

/**
 * Callback for a comment sent from the note screen's comment box, holding the progress dialog that
 * each outcome closes.
 */
class CommentSendContext implements NetClient.MyCallBack {
    final NoteActivity activity;
    final CustomProgressDialog dialog;

    CommentSendContext(NoteActivity activity, CustomProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int code) {
        // Both outcomes are posted to the UI thread, where the progress dialog and the note's
        // views may be touched; the network callback itself does neither.
        activity.runOnUiThread(new AdNetworkErrorRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new NoteCommentResultRunnable(this, json));
    }
}
