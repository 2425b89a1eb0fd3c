/*
 * Network callback for a like request on a topic-detail note. Failures log their code, and a
 * response is logged and then passed to LikeResponseRunnable2 on the UI thread with this callback,
 * whose note and row it can read.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.util.Logger;

class TopicDetailLikeCallback implements NetClient.MyCallBack {
    final TopicDetailAdapter adapter;
    final TopicDetailsBean.NotesBean bean;
    final int position;

    TopicDetailLikeCallback(TopicDetailAdapter topicDetailAdapter, TopicDetailsBean.NotesBean notesBean, int i) {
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
        // Logging comes before posting, so the body is recorded before any UI update.
        Logger.format(this.adapter.logTag, "onResponse: ===" + str);
        ((Activity) this.adapter.context).runOnUiThread(new LikeResponseRunnable2(this, str));
    }
}
