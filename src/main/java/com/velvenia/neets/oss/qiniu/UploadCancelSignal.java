/*
 * Cancellation hook for video uploads; isCancelled returns false, so an upload is never cancelled
 * through it.
 */
package com.velvenia.neets.oss.qiniu;

import com.qiniu.android.storage.UpCancellationSignal;

class UploadCancelSignal implements UpCancellationSignal {

    final VideoUploadTask task;

    UploadCancelSignal(VideoUploadTask task) {
        this.task = task;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
