/*
 * Callback for publishing a note from ReleaseNoteActivity. A failure only re-enables the release
 * action and logs, directly in the callback and without UI changes. A response body goes to
 * ReleaseResultRunnable on the UI thread.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.velvenia.neets.http.NetClient;

class ReleaseNoteCallback2 implements NetClient.MyCallBack {
    final ReleaseNoteActivity activity;

    ReleaseNoteCallback2(ReleaseNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.releaseEnabled = true;
        Log.i("TAG", "onFailure: " + code);
    }

    @Override
    public void onResponse(String json) {
        Log.i("TAG", "onResponse: " + json);
        activity.runOnUiThread(new ReleaseResultRunnable(this, json));
    }
}
