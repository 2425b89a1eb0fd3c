/*
 * Wraps a Sink so that each write is passed through first and then reported as a ProgressModel.
 * The model is sent as a what-0 message to the owner's handler and carries the bytes written so
 * far, the total length and a done flag.
 */
package com.velvenia.neets.http;

import android.os.Message;

import com.velvenia.neets.model.ProgressModel;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressForwardingSink extends ForwardingSink {

    long bytesWritten = 0L;
    long contentLength = 0L;
    final ProgressResponseBody owner;

    ProgressForwardingSink(ProgressResponseBody owner,Sink sink) {
        super(sink);
        this.owner = owner;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The cached value stays 0 only if the owner reports 0, and in that case the length is
        // asked for again on the next write.
        if (contentLength == 0) {
            //获得contentLength的值，后续不再调用
            contentLength = owner.contentLength();
        }

        //增加当前写入的字节数
        bytesWritten += byteCount;
        //回调，如果contentLength()不知道长度，会返回-1

        Message msg = new Message();
        msg.what = 0;
        // Done is true when the running count reaches the length. For a length of 1000 written in
        // 400 and 600 bytes, this gives 400/1000 false and then 1000/1000 true. With an unknown
        // length of -1, done never becomes true.
        ProgressModel progressModel = new ProgressModel(bytesWritten, contentLength, bytesWritten == contentLength);
        msg.obj = progressModel;
        owner.handler.sendMessage(msg);

    }
}
