/*
 * Network callback for a comment-delete request started from CommentAllAdapter. Both outcomes are
 * posted to the adapter's activity with runOnUiThread, so any list change happens on the UI
 * thread, and CommentAllDeleteResult handles the response body.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.CommentAllBean;

class CommentAllCallback implements NetClient.MyCallBack {
    final CommentAllAdapter               adapter;
    /**
     * The comment the request targets; on success CommentAllDeleteResult removes this same
     * instance from the adapter's comments.
     */
    final CommentAllBean.SumCommentsBean bean;

    CommentAllCallback(CommentAllAdapter commentAllAdapter, CommentAllBean.SumCommentsBean sumCommentsBean) {
        adapter = commentAllAdapter;
        bean = sumCommentsBean;
    }

    @Override
    public void onFailure(int i) {
        adapter.activity.runOnUiThread(new EmptyRunnable(this));
    }

    @Override
    public void onResponse(String str) {
        adapter.activity.runOnUiThread(new CommentAllDeleteResult(this, str));
    }
}
