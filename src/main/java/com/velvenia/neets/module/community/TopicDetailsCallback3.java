/*
 * Receives a page of topic notes. Non-null JSON goes to TopicNotesRunnable on the UI thread, while
 * failures and null bodies are only logged.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class TopicDetailsCallback3 implements NetClient.MyCallBack {
    final TopicDetailsActivity owner;
    TopicDetailsCallback3(TopicDetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int code) {
        Log.i(owner.TAG, "onFailure: ===" + code);
    }

    @Override
    public void onResponse(String json) {
        Log.i(owner.TAG, "onResponse: ===" + json);
        if(json!=null){
            owner.runOnUiThread(new TopicNotesRunnable(this, json));
        }
    }
}
