/*
 * OkHttp calls onFailure or onResponse on its own thread; every report is posted to
 * HttpRequest.handler, so HttpDownloadCallBack runs on that handler's thread. The body is copied
 * in 8 KB chunks.
 */
package com.velvenia.neets.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Writes the downloaded body to the given path and reports progress, the file or the failure on
 * HttpRequest.handler. Clearing HttpRequest's download flag stops the copy; nothing is reported
 * after that.
 */
class DownloadCallback implements Callback {

    final HttpRequest request;

    final HttpDownloadCallBack callBack;

    final String path;

    DownloadCallback(HttpRequest request, HttpDownloadCallBack callBack, String path) {
        this.request = request;
        this.callBack = callBack;
        this.path = path;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        HttpRequest.handler.post(() -> callBack.onFiled(call.request(), e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A non-2xx reply is closed unread and reported through onFiled, the same as a network
        // failure, not through onError.
        if (!response.isSuccessful()) {
            final Exception e = new IOException("HTTP " + response.code());
            response.close();
            HttpRequest.handler.post(() -> callBack.onFiled(call.request(), e));
            return;
        }
        final File file = new File(path);
        // contentLength is -1 when the length is unknown, and progress then stays 0 until
        // onSuccess.
        long total = response.body().contentLength();
        long done = 0;
        // Starting at -1 makes the first chunk report, even at 0%.
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream()) {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    // The flag is read before each write; returning here closes both streams,
                    // leaves the partial file on disk and reports nothing.
                    if (!request.download) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // Only a new whole percent is posted: with total 20000, the first 8192 bytes
                    // give 40; at most 101 posts when the length is known.
                    final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        HttpRequest.handler.post(() -> callBack.onProgress(progress));
                    }
                }
            }
            HttpRequest.handler.post(() -> callBack.onSuccess(file));
        } catch (final IOException e) {
            HttpRequest.handler.post(() -> callBack.onError(e));
        }
    }
}
