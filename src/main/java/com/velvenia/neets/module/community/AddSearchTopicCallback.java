/*
 * Network callback for a topic search: a failure only logs the status code, while a response is
 * handed, together with this callback, to a parsing runnable on the activity's UI thread.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class AddSearchTopicCallback implements NetClient.MyCallBack {
    final AddIsSearchTopicActivity activity;
    /**
     * Kept so the parse runnable, which receives this callback, can reach the text the search was
     * made with.
     */
    final String searchText;

    AddSearchTopicCallback(AddIsSearchTopicActivity activity, String searchText) {
        this.activity = activity;
        this.searchText = searchText;
    }

    @Override
    public void onFailure(int code) {
        Log.i("TAG", "onFailure: " + String.valueOf(code));
    }

    @Override
    public void onResponse(String response) {
        activity.runOnUiThread(new SearchKeywordParseRunnable(this, response));
    }
}
