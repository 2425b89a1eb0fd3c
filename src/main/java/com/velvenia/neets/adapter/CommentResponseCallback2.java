/*
 * Callback for a comment network request. A failure is only logged with its code. A response body
 * is logged, then handed, together with this callback and so its adapter, bean and position, to a
 * LikeResponseRunnable that runs on the adapter's activity.
 */
package com.velvenia.neets.adapter;

import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;

class CommentResponseCallback2 implements NetClient.MyCallBack {
    final CommentsAdapter adapter;
    final NoteDetailsBean.CommentsBean bean;
    final int position;

    CommentResponseCallback2(CommentsAdapter adapter, NoteDetailsBean.CommentsBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    public void onFailure(int code) {
        Log.i("TAG", "onFailure: ===" + code);
    }

    public void onResponse(String json) {
        Log.i("TAG", "onResponse: ===" + json);
        // runOnUiThread runs the runnable at once when already on the UI thread, and otherwise
        // posts it there.
        this.adapter.activity.runOnUiThread(new LikeResponseRunnable(this, json));
    }
}
