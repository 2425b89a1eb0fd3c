package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

/**
 * Loads a page of the note's comments; a failure closes the loading dialog and turns the list's
 * load-more row into its network error, which a tap reloads.
 */
class NoteDataCallback implements NetClient.MyCallBack {
    final NoteActivity activity;

    NoteDataCallback(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(() -> {
            activity.progressDialog.dismiss();
            activity.recyclerView.setOnNetWorkErrorListener(new NoteNetErrorListener(activity));
        });
    }

    @Override
    public void onResponse(String response) {
        Log.i(activity.TAG, "DataLoad===: ." + response);
        // Network callbacks may arrive off the main thread, so parsing and view updates are posted
        // to the UI thread.
        activity.runOnUiThread(new NoteDetailsTask(this, response));
    }
}
