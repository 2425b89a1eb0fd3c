package com.velvenia.neets.model.event;

/**
 * Tells the detail page's source list how many web sources the video has.
 */
public class VideoDetailReferDataEvent {
    /**
     * An unset total stays 0, which reads as no web sources.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
