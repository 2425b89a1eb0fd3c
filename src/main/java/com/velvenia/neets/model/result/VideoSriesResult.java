package com.velvenia.neets.model.result;

import java.util.ArrayList;

/**
 * One page of a list reply: the items, the overall count and whether another page follows.
 */
public class VideoSriesResult<T> {

    /**
     * The count across all pages, not the size of this page's list.
     */
    private int total;
    /**
     * False when not set, so a reply that omits the flag ends paging.
     */
    private boolean hasNextPage;
    private ArrayList<T> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }
}
