/*
 * Handles the network reply for a comment request. A failure only logs its code. A response body
 * is logged and then handed to a LikeRunnable that runs on the adapter's activity UI thread.
 */
package com.velvenia.neets.adapter;

import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.CommentAllBean;

class CommentCallback implements NetClient.MyCallBack {
    final CommentAllAdapter adapter;
    final CommentAllBean.SumCommentsBean bean;
    final int position;

    CommentCallback(CommentAllAdapter commentAllAdapter, CommentAllBean.SumCommentsBean sumCommentsBean, int i) {
        this.adapter = commentAllAdapter;
        this.bean = sumCommentsBean;
        this.position = i;
    }

    @Override
    public void onFailure(int code) {
        Log.i("TAG", "onFailure: ===" + code);
    }

    @Override
    public void onResponse(String response) {
        Log.i("TAG", "onResponse: ===" + response);
        // Passing this callback gives the runnable the adapter, the comment bean and the position
        // stored here.
        this.adapter.activity.runOnUiThread(new LikeRunnable(this, response));
    }
}
