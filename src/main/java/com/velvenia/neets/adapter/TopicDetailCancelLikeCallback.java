/*
 * Network callback for an unlike request on a topic-detail note. Failures are logged with their
 * code, and a response goes to CancelLikeResultRunnable on the UI thread along with the note and
 * its row. The adapter's context must be an Activity.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.util.Logger;

class TopicDetailCancelLikeCallback implements NetClient.MyCallBack {
    final TopicDetailAdapter adapter;
    final TopicDetailsBean.NotesBean bean;
    final int position;

    TopicDetailCancelLikeCallback(TopicDetailAdapter topicDetailAdapter, TopicDetailsBean.NotesBean notesBean, int i) {
        this.adapter = topicDetailAdapter;
        this.bean = notesBean;
        this.position = i;
    }

    @Override
    public void onFailure(int i) {
        Log.i(this.adapter.logTag, "onFailure: ===" + i);
    }

    @Override
    public void onResponse(String str) {
        ((Activity) this.adapter.context).runOnUiThread(new CancelLikeResultRunnable(this, str));
        // This runs right after posting, so it may print before or after the runnable updates the
        // row.
        Logger.format(this.adapter.logTag, "cancelLike: ===" + str);
    }
}
