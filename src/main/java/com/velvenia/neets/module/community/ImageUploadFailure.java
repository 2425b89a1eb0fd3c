/*
 * Runs on the UI thread when the note's image upload fails. It closes the progress dialog, toasts
 * an upload-failed message and logs the failure code.
 */
package com.velvenia.neets.module.community;

import android.util.Log;
import android.widget.Toast;

class ImageUploadFailure implements Runnable {
    final ReleaseNoteImageCallback outer;
    final int code;

    ImageUploadFailure(ReleaseNoteImageCallback outer, int code) {
        this.outer = outer;
        this.code = code;
    }

    @Override
    public void run() {
        outer.activity.progressDialog.dismiss();
        Toast.makeText(outer.activity, "图片上传失败", Toast.LENGTH_LONG).show();
        Log.i("onFailure", "run: " + code);
    }
}
