/*
 * Relays the image upload result of the release-note screen to the UI thread: a failure dismisses
 * the loading dialog and posts a toast runnable with its code, and a reply goes to
 * UploadResultRunnable.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

class ReleaseNoteCallback implements NetClient.MyCallBack{
    final ReleaseNoteActivity activity;

    ReleaseNoteCallback(ReleaseNoteActivity activity){
        this.activity=activity;
    }
    @Override
    public void onFailure(int msg) {
        activity.loadingDialog.dismiss();
        activity.runOnUiThread(new ImageUploadFailToastRunnable(this,msg));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(new UploadResultRunnable(this,json));

    }
}
