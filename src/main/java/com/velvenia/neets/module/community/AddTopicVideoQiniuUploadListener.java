/*
 * Receives the uploaded video's storage path from the Qiniu upload service and stores the full
 * video URL on the activity.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.oss.qiniu.OssServiceQiniu;
import com.velvenia.neets.util.Logger;

class AddTopicVideoQiniuUploadListener implements OssServiceQiniu.OnBackLister {
    final AddTopicVideoActivity activity;

    AddTopicVideoQiniuUploadListener(AddTopicVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void returnFilePath(String filePath) {
        // Plain concatenation with no separator added, so domain "D/" and path "v.mp4" give
        // "D/v.mp4".
        activity.videoUrl = activity.ossDomain + filePath;
        Logger.d(AddTopicVideoActivity.TAG, activity.videoUrl);
    }
}
