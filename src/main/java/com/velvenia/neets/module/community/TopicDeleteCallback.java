/*
 * Image-delete callback for AddTopicActivity. It keeps the request's list so the UI-thread
 * runnables can read its first path and its size, and it forwards failures and responses to them.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

import java.util.List;

class TopicDeleteCallback implements NetClient.MyCallBack {
    final AddTopicActivity owner;
    final List list;
    TopicDeleteCallback(AddTopicActivity owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onFailure(int code) {
        owner.runOnUiThread(new DeleteFailRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        owner.runOnUiThread(new DeleteImageSuccessRunnable(this, json));
    }
}
