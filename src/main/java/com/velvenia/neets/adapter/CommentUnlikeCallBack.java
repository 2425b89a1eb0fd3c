/*
 * Receives the reply to a comment un-like request. It hands the JSON body to a
 * CommentUnlikeRunnable, which runs on the adapter's activity UI thread and updates the bean and
 * the row. A failure is only logged with its error number, leaving the comment unchanged.
 */
package com.velvenia.neets.adapter;

import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.CommentAllBean;

class CommentUnlikeCallBack implements NetClient.MyCallBack {
    final CommentAllAdapter adapter;
    final CommentAllBean.SumCommentsBean bean;
    final int position;

    CommentUnlikeCallBack(CommentAllAdapter adapter, CommentAllBean.SumCommentsBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onFailure(int errorNo) {
        Log.i("TAG", "onFailure: " + errorNo);
    }

    @Override
    public void onResponse(String json) {
        // The runnable calls notifyItemChanged, which must run on the UI thread, so it is posted
        // through runOnUiThread.
        adapter.activity.runOnUiThread(new CommentUnlikeRunnable(this, json));
    }
}
