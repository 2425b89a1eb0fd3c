/*
 * Receives the uploaded video's thumbnail path and stores its full URL on the activity, or an
 * empty string when the path comes back empty.
 */
package com.velvenia.neets.module.community;

import android.text.TextUtils;

import com.velvenia.neets.oss.qiniu.OssServiceQiniu;
import com.velvenia.neets.util.Logger;

class AddTopicVideoThumbnailListener implements OssServiceQiniu.OnThumbnailLister {
    final AddTopicVideoActivity activity;

    AddTopicVideoThumbnailListener(AddTopicVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void returnThumbnailPath(String thumbnailPath) {
        // An empty path yields "" rather than the bare domain; a null path is not equal to "" and
        // goes to the concatenation.
        if (TextUtils.equals(thumbnailPath, "")) {
            activity.snapshotUrl = "";
        } else {
            activity.snapshotUrl = activity.ossDomain + thumbnailPath;
        }
        Logger.d(AddTopicVideoActivity.TAG, activity.snapshotUrl);
    }
}
