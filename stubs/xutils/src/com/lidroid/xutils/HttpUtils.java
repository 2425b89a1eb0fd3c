// Stand-in for xUtils' com.lidroid.xutils.HttpUtils: downloads a URL into a file with okhttp on
// okhttp's threads, reporting progress, then success with the file or failure (an HTTP error
// status or an I/O error, after which no partial file is left) to the callback on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads with okhttp on okhttp's threads instead of xUtils' own HTTP stack, and download
 * returns nothing, unlike xUtils, where it returns an HttpHandler that can cancel the request.
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public void download(String url, String target, final RequestCallBack<File> callBack) {
        final File file = new File(target);
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(new HttpException(e), e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(new HttpException("HTTP " + response.code()), response.message());
                        return;
                    }
                    final long total = body.contentLength();
                    long done = 0;
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final long current = done;
                            // Progress is posted after every buffer read, up to 8192 bytes; xUtils
                            // instead spaces onLoading calls by the callback's rate.
                            mainThread.post(() -> callBack.onLoading(total, current, false));
                        }
                    }
                    mainThread.post(() -> callBack.onSuccess(new ResponseInfo<>(file)));
                } catch (IOException e) {
                    file.delete();
                    fail(new HttpException(e), e.getMessage());
                }
            }

            private void fail(final HttpException error, final String msg) {
                mainThread.post(() -> callBack.onFailure(error, msg));
            }
        });
    }
}
