/*
 * Callback for the note's image upload. Both outcomes move to the UI thread: failures with their
 * code go to ImageUploadFailure, and bodies go to ImageUploadSuccess, which then saves the note.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class ReleaseNoteImageCallback implements NetClient.MyCallBack {
    final ReleaseNoteActivity activity;

    ReleaseNoteImageCallback(ReleaseNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(new ImageUploadFailure(this, code));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new ImageUploadSuccess(this, json));
    }
}
