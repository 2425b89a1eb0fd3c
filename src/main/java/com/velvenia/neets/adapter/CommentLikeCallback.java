/*
 * Network callback for a comment action that hands both outcomes to the adapter's activity UI
 * thread through runOnUiThread, so the posted runnables can touch views.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;

class CommentLikeCallback implements NetClient.MyCallBack {
    final CommentsAdapter adapter;
    final NoteDetailsBean.CommentsBean bean;

    CommentLikeCallback(CommentsAdapter adapter, NoteDetailsBean.CommentsBean commentsBean) {
        this.adapter = adapter;
        this.bean = commentsBean;
    }

    @Override
    public void onFailure(int i) {
        // The failure code is not passed on, and EmptyRunnable2 receives only this callback.
        this.adapter.activity.runOnUiThread(new EmptyRunnable2(this));
    }

    @Override
    public void onResponse(String json) {
        // The raw response text goes unparsed to CommentDeleteRunnable, along with this callback,
        // which carries the adapter and the comment bean.
        this.adapter.activity.runOnUiThread(new CommentDeleteRunnable(this, json));
    }
}
