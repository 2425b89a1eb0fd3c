/*
 * Holds one upload progress snapshot: bytes written so far, the full length and a done flag, all
 * set once by the constructor with no setters, so each update needs a new instance.
 */
package com.velvenia.neets.model;

/**
 * Upload progress handed from the writing thread to the main thread.
 */
public class ProgressModel {

    private long bytesWritten;
    private long contentLength;
    private boolean done;

    public ProgressModel(long bytesWritten, long contentLength, boolean done) {
        this.bytesWritten = bytesWritten;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
