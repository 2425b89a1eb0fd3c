/*
 * Converts the SDK's fraction into a whole percent for the displayer and signals completion at
 * 100.
 */
package com.velvenia.neets.oss.qiniu;

import com.velvenia.neets.util.Logger;
import com.qiniu.android.storage.UpProgressHandler;

class UploadProgressHandler implements UpProgressHandler {

    final VideoUploadTask task;

    UploadProgressHandler(VideoUploadTask task) {
        this.task = task;
    }

    @Override
    public void progress(String key, double percent) {
        // The cast truncates: 0.999 becomes 99, so uploadComplete fires only when the product
        // truncates to exactly 100.
        int uploadProgress = (int) (percent * 100);
        Logger.d("object=", uploadProgress + "");
        task.service.displayer.updateProgress(uploadProgress);
        if (uploadProgress == 100) {
            task.service.displayer.uploadComplete();
        }
    }
}
