/*
 * Flat holder for one episode link: identifiers and names of the video, source and episode as
 * strings, plus two fields for watch status that start at their Java defaults.
 */
package com.velvenia.neets.model;

/**
 * One episode link of a source; watchState and recentlyWatch are set on the client from the
 * episodes saved in Realm.
 */
public class SeriesListBean {
    /**
     * id and videoId are separate strings; nothing here links them.
     */
    private String id;
    private String videoId;
    private String videoName;
    private String videoSeriesName;
    private String videoSource;
    private String name;
    /**
     * Episode number kept as text, so sorting by it compares characters; e.g. "10" sorts before
     * "9" unless parsed first.
     */
    private String num;
    /**
     * url and domainName are plain strings with no format check here.
     */
    private String url;
    private String domainName;
    /**
     * Starts at 0 until setWatchState is called; no other values are defined in this class.
     */
    private int watchState;
    /**
     * Starts false and changes only through setRecentlyWatch.
     */
    private boolean recentlyWatch;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoSeriesName() {
        return videoSeriesName;
    }

    public void setVideoSeriesName(String videoSeriesName) {
        this.videoSeriesName = videoSeriesName;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getWatchState() {
        return watchState;
    }

    public void setWatchState(int watchState) {
        this.watchState = watchState;
    }

    public boolean isRecentlyWatch() {
        return recentlyWatch;
    }

    public void setRecentlyWatch(boolean recentlyWatch) {
        this.recentlyWatch = recentlyWatch;
    }
}
