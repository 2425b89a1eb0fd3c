/*
 * Reports a failed image upload on the add-topic screen: the progress dialog, if any, is closed
 * before the toast, and the failure code goes only to the log.
 */
package com.velvenia.neets.module.community;

import android.util.Log;
import android.widget.Toast;

class ImageUploadFailRunnable implements Runnable {
    final AddTopicCallback owner;
    final int code;

    ImageUploadFailRunnable(AddTopicCallback owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        if (owner.activity.progressDialog != null) {
            owner.activity.progressDialog.dismiss();
        }
        Toast.makeText(owner.activity, "图片上传失败", Toast.LENGTH_LONG).show();
        Log.i("onFailure", "run:失败 " + code);
    }
}
