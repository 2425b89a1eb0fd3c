/*
 * Holds one note video's dimensions, duration and two URLs as a serializable value, like
 * NoteSummary, whose subclasses carry it.
 */
package com.velvenia.neets.model.communitybean;

import java.io.Serializable;

/**
 * The video of a note: its size, length in seconds, and the URLs of the video and its snapshot.
 */
public class NoteVideo implements Serializable {
    /**
     * width and height stay 0 when unset, so a ratio such as 1280/720 ≈ 1.78 needs a zero check
     * before dividing.
     */
    private int width;
    private int height;
    private int length;
    private String videoUrl;
    private String snapshotUrl;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }
}
