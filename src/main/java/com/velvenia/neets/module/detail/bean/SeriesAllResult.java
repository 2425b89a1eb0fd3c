package com.velvenia.neets.module.detail.bean;

import java.util.ArrayList;

/**
 * All the links of an episode: those users added, the collected ones and the grabbed ones, with
 * the user's watch state (0 unwatched, 1 watched) and the series it belongs to.
 */
public class SeriesAllResult {
    /**
     * There are three separate lists by origin. Any of them stays null when not set, so check each
     * one before use.
     */
    private ArrayList<UserLinkModel> userLinks;
    private ArrayList<ColLinkModel> colLinks;
    private ArrayList<GrabLinkModel> grabLinks;
    /**
     * This is an int, so a missing value reads as 0, which means unwatched.
     */
    private int watchState;
    private String seriesId;
    private int markFlag;

    public ArrayList<UserLinkModel> getUserLinks() {
        return userLinks;
    }

    public void setUserLinks(ArrayList<UserLinkModel> userLinks) {
        this.userLinks = userLinks;
    }

    public ArrayList<ColLinkModel> getColLinks() {
        return colLinks;
    }

    public void setColLinks(ArrayList<ColLinkModel> colLinks) {
        this.colLinks = colLinks;
    }

    public ArrayList<GrabLinkModel> getGrabLinks() {
        return grabLinks;
    }

    public void setGrabLinks(ArrayList<GrabLinkModel> grabLinks) {
        this.grabLinks = grabLinks;
    }

    public int getWatchState() {
        return watchState;
    }

    public void setWatchState(int watchState) {
        this.watchState = watchState;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public int getMarkFlag() {
        return markFlag;
    }

    public void setMarkFlag(int markFlag) {
        this.markFlag = markFlag;
    }
}
