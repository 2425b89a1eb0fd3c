/*
 * Reports file download progress and the saved File, and reports failures either with the failed
 * Request or with the exception alone.
 */
package com.velvenia.neets.http;

import java.io.File;

import okhttp3.Request;

public interface HttpDownloadCallBack {
    void onProgress(int progress);
    void onSuccess(File file);
    void onFiled(Request mRequest,Exception e);
    void onError(Exception e);
}
