/*
 * Upload callback for the add-topic screen: both failure and response are moved onto the UI
 * thread, the failure with its code and the response with its raw body.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class AddTopicCallback implements NetClient.MyCallBack {
    final AddTopicActivity activity;

    AddTopicCallback(AddTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(new ImageUploadFailRunnable(this, code));
    }

    @Override
    public void onResponse(String response) {
        activity.runOnUiThread(new ImageUploadRunnable(this, response));
    }
}
