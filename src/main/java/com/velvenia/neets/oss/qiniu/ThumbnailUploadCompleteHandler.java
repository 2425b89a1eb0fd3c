/*
 * Sends the key to the service's thumbnailListener on success and an empty string on failure, so
 * callers detect failure by the empty value.
 */
package com.velvenia.neets.oss.qiniu;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class ThumbnailUploadCompleteHandler implements UpCompletionHandler {
    final OssServiceQiniu service;

    ThumbnailUploadCompleteHandler(OssServiceQiniu service) {
        this.service = service;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        if (info.isOK()) {
            service.thumbnailListener.returnThumbnailPath(key);
        } else {
            // Unlike the video handler, no failure message goes to the displayer.
            service.thumbnailListener.returnThumbnailPath("");
        }
    }
}
