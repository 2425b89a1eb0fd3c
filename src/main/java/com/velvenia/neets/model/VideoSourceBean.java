/*
 * Holds one episode source of a video as plain fields with getters and setters. The first nine
 * fields describe the source itself, while watchState and recentlyWatch are the client's own marks
 * and stay at 0 and false until set. The class does no checking, so every String field may be
 * null.
 */
package com.velvenia.neets.model;

/**
 * One source (site) of a video's episodes, as listed on the detail page; colUrls counts the
 * episodes behind it (0: the source is one playable link). watchState and recentlyWatch are set
 * on the client from the sources saved in Realm.
 */
public class VideoSourceBean {
    private String id;
    private String videoId;
    private String videoName;
    private String videoSource;
    private String videoSeriesName;
    private String url;
    private String domainName;
    private String tags;
    /**
     * Branch on zero versus positive: 0 means the source plays as one link, while e.g. 12 means
     * twelve episodes sit behind it.
     */
    private int colUrls;
    /**
     * An int rather than a flag; SeriesBean in WebSeriesBean uses the same field with 1 for
     * watched and 0 for not.
     */
    private int watchState;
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

    public String getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public String getVideoSeriesName() {
        return videoSeriesName;
    }

    public void setVideoSeriesName(String videoSeriesName) {
        this.videoSeriesName = videoSeriesName;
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

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getColUrls() {
        return colUrls;
    }

    public void setColUrls(int colUrls) {
        this.colUrls = colUrls;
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
