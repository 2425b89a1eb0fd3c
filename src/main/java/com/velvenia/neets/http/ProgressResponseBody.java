/*
 * Wraps another RequestBody so upload progress can be reported to a ProgressRequestListener, while
 * media type and length come straight from the wrapped body. writeTo routes the wrapped body's
 * output through a ProgressForwardingSink that is given this body. ProgressHandler then hands
 * progress values to the listener on the main thread.
 */
package com.velvenia.neets.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velvenia.neets.Interface.ProgressRequestListener;
import com.velvenia.neets.model.ProgressModel;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class ProgressResponseBody extends RequestBody {
    private final RequestBody delegate;
    private final ProgressRequestListener progressListener;
    ProgressHandler handler;


    public ProgressResponseBody(RequestBody requestBody, ProgressRequestListener progressListener) {
        delegate = requestBody;
        this.progressListener = progressListener;
        if (handler == null) {
            handler = new ProgressHandler();
        }
    }

    /**
     * Bound to the main looper, so the listener runs on the UI thread whichever thread sends the
     * message. Only messages with what 0 that carry a ProgressModel are handled.
     */
    class ProgressHandler extends Handler {
        public ProgressHandler() {
            super(Looper.getMainLooper());
        }


        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                ProgressModel progressModel = (ProgressModel) msg.obj;
                //回调上传接口
                if (progressListener != null) {
                    progressListener.onRequestProgress(progressModel.getBytesWritten(), progressModel.getContentLength(), progressModel.isDone());
                }
            }


        }
    }


    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }


    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        BufferedSink bufferedSinks = Okio.buffer(wrapSink(bufferedSink));
        delegate.writeTo(bufferedSinks);
        // Pushes bytes still held in this extra buffer through the wrapping sink before writeTo
        // returns; without it, the tail of the body could stay unwritten.
        bufferedSinks.flush();
    }


    private Sink wrapSink(BufferedSink bufferedSink) {
        return new ProgressForwardingSink(this, bufferedSink);
    }

}
