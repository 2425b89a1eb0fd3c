/*
 * Serializable record of one watched video: its id and name, its series id and name, a decodeUrl
 * value and a hasWxIntercept value, each stored and returned unchanged through plain accessors.
 */
package com.velvenia.neets.model;

import java.io.Serializable;

public class RecentlyWatchBean implements Serializable {

    private String decodeUrl;
    /**
     * Stored as a String, while SeriesChildBean holds a field of the same name as an int, so
     * copying between the two needs a conversion.
     */
    private String hasWxIntercept;

    private String videoId;
    private String videoName;
    private String videoSeriesId;
    private String videoSeriesName;

    public String getDecodeUrl() {
        return decodeUrl;
    }

    public void setDecodeUrl(String decodeUrl) {
        this.decodeUrl = decodeUrl;
    }

    public String getHasWxIntercept() {
        return hasWxIntercept;
    }

    public void setHasWxIntercept(String hasWxIntercept) {
        this.hasWxIntercept = hasWxIntercept;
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

    public String getVideoSeriesId() {
        return videoSeriesId;
    }

    public void setVideoSeriesId(String videoSeriesId) {
        this.videoSeriesId = videoSeriesId;
    }

    public String getVideoSeriesName() {
        return videoSeriesName;
    }

    public void setVideoSeriesName(String videoSeriesName) {
        this.videoSeriesName = videoSeriesName;
    }
}
