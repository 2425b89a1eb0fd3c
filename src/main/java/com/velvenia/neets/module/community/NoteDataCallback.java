package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

/**
 * Loads note details; failures are silently ignored, so no loading state is cleared on error.
 */
class NoteDataCallback implements NetClient.MyCallBack {
    final NoteActivity activity;

    NoteDataCallback(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
    }

    @Override
    public void onResponse(String response) {
        Log.i(activity.TAG, "DataLoad===: ." + response);
        // Network callbacks may arrive off the main thread, so parsing and view updates are posted
        // to the UI thread.
        activity.runOnUiThread(new NoteDetailsTask(this, response));
    }
}
