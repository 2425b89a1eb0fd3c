/*
 * Runs on the thread started by doResumableUpload. It builds the object key and starts a file
 * upload through the service's shared UploadManager.
 */
package com.velvenia.neets.oss.qiniu;

import android.content.Context;

import com.velvenia.neets.util.FileUtils;
import com.velvenia.neets.util.MD5Utils;
import com.velvenia.neets.util.SPUtils;
import com.qiniu.android.storage.UploadOptions;

import java.util.HashMap;
import java.util.Map;

class VideoUploadTask implements Runnable {
    final OssServiceQiniu service;

    final Context context;

    final String data;

    final String token;

    VideoUploadTask(OssServiceQiniu service, Context context, String data, String token) {
        this.service = service;
        this.context = context;
        this.data = data;
        this.token = token;
    }

    @Override
    public void run() {
        // Empty parameter map, so the upload options carry no extra variables.
        Map<String,String> map=new HashMap<String,String>();
        String key = "upload/communityVideo/android/" + SPUtils.UID(context) + "/" + System.currentTimeMillis() + "/";
        // Same prefix form as the thumbnail key, but the suffix is part 1 of the split file name
        // instead of .jpg.
        key = key + MD5Utils.MD5(FileUtils.SplitName(FileUtils.splitFileName(data), 0)) + FileUtils.SplitName(FileUtils.splitFileName(data), 1);
        service.uploadKey = key;
        // Passing a file path lets the records set up in init apply; progress goes to
        // UploadProgressHandler and the result to VideoUploadCompleteHandler.
        service.uploadManager.put(data, key, token, new VideoUploadCompleteHandler(this),
                new UploadOptions(map, null, false, new UploadProgressHandler(this), new UploadCancelSignal(this)));
    }
}
