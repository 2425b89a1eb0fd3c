package com.velvenia.neets.model.result;

import com.velvenia.neets.model.Video;

import java.util.ArrayList;

/**
 * One page of the video search: the videos, the overall count (as text) and whether another page
 * follows.
 */
public class VideoResult {

    /**
     * The overall count arrives as text, unlike the int total in VideoSriesResult, so parse it
     * before any arithmetic.
     */
    private String total;
    private boolean more;
    /**
     * Null until setList is called.
     */
    private ArrayList<Video> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public ArrayList<Video> getList() {
        return list;
    }

    public void setList(ArrayList<Video> list) {
        this.list = list;
    }
}
