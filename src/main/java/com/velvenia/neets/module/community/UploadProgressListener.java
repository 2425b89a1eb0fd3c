/*
 * Mirrors upload progress into the add-topic progress dialog as a percentage, showing the dialog
 * on every update.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.Interface.ProgressRequestListener;

class UploadProgressListener implements ProgressRequestListener {
    final AddTopicActivity activity;

    UploadProgressListener(AddTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestProgress(long uploaded, long total, boolean isDone) {
        // Multiplying before dividing keeps precision: 512 of 2048 bytes gives 51200 / 2048 = 25.
        int progress = (int) (100 * uploaded / total);
        if (activity.progressDialog != null) {
            activity.progressDialog.setProgress(progress);
            activity.progressDialog.show();
        }
    }
}
