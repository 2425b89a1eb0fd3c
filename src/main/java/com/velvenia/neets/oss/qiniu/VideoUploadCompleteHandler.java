/*
 * Reports a video upload's result to the task's service: the key on success, otherwise an empty
 * string plus a failure message for the displayer.
 */
package com.velvenia.neets.oss.qiniu;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class VideoUploadCompleteHandler implements UpCompletionHandler {

    final VideoUploadTask task;

    VideoUploadCompleteHandler(VideoUploadTask task) {
        this.task = task;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        if (info.isOK()) {
            // 上传成功，回传上传时使用的 key
            task.service.backListener.returnFilePath(key);

        } else {
            task.service.backListener.returnFilePath("");
            task.service.displayer.uploadFail("视频上传失败");
        }
    }
}
