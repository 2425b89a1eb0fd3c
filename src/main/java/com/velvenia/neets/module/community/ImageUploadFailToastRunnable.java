/*
 * Reports a failed image upload for a note release with a long toast and logs the code; no
 * progress dialog is touched here.
 */
package com.velvenia.neets.module.community;

import android.util.Log;
import android.widget.Toast;

class ImageUploadFailToastRunnable implements Runnable {
    final ReleaseNoteCallback owner;
    final int code;

    ImageUploadFailToastRunnable(ReleaseNoteCallback owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, "图片上传失败", Toast.LENGTH_LONG).show();
        Log.i("onFailure", "run: " + code);
    }
}
