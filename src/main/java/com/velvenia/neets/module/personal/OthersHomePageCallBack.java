/*
 * Callback for the home page request. Failure posts HideDialogRunnable, and a response posts
 * RelationshipUpdater with the json; both run on the UI thread.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.http.NetClient;

class OthersHomePageCallBack implements NetClient.MyCallBack {
    final OthersHomePageActivity activity;

    OthersHomePageCallBack(OthersHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(new HideDialogRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new RelationshipUpdater(this, json));
    }
}
