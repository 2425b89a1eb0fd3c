/*
 * Receives the result of a network request made for one comment row. Failures are only logged with
 * their code; a successful JSON body goes to a LikeCancelTask that runs on the activity's main
 * thread.
 */
package com.velvenia.neets.adapter;

import android.util.Log;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;

class CommentsNetCallback implements NetClient.MyCallBack {

    final NoteDetailsBean.CommentsBean bean;
    final int position;
    final CommentsAdapter adapter;

    CommentsNetCallback(CommentsAdapter commentsAdapter, NoteDetailsBean.CommentsBean currenItem, int i) {
        this.adapter = commentsAdapter;
        this.bean = currenItem;
        this.position = i;
    }

    @Override
    public void onFailure(int code) {
        Log.i("TAG", "onFailure: " + code);
    }

    @Override
    public void onResponse(String json) {
        // runOnUiThread runs the task on the main thread, where it can update views. The task gets
        // this callback and, through it, the row's bean and position.
        this.adapter.activity.runOnUiThread(new LikeCancelTask(this, json));
    }
}
