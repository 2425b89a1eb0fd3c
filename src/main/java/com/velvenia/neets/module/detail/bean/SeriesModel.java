/*
 * Describes one grabbed link through plain fields with direct accessors: an id, names for the
 * video and the episode, extra info, the site's domain, the episode URL, an int link type, a like
 * count and a play score kept both as a String and as display text. Reference fields are null and
 * int fields 0 until set.
 */
package com.velvenia.neets.module.detail.bean;

/**
 * One link grabbed from a web site for an episode.
 */
public class SeriesModel {
    private String id;
    private String videoName;
    /**
     * seriesName, videoSeriesName and videoName are three separate strings; none is built from the
     * others here.
     */
    private String seriesName;
    private String videoSeriesName;
    private String auxiliaryInfo;
    private String domainName;
    private String seriesUrl;
    /**
     * Plain int that reads 0 until setLinkType is called.
     */
    private int linkType;
    /**
     * No method here adds to the count, so a new like is applied by reading the value and writing
     * back the sum, e.g. 7 becomes 8.
     */
    private int likeCount;
    /**
     * The score is a String rather than a number, and playScoreTxt is a second String beside it;
     * setting one leaves the other as it was.
     */
    private String playScore;
    private String playScoreTxt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getVideoSeriesName() {
        return videoSeriesName;
    }

    public void setVideoSeriesName(String videoSeriesName) {
        this.videoSeriesName = videoSeriesName;
    }

    public String getAuxiliaryInfo() {
        return auxiliaryInfo;
    }

    public void setAuxiliaryInfo(String auxiliaryInfo) {
        this.auxiliaryInfo = auxiliaryInfo;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getSeriesUrl() {
        return seriesUrl;
    }

    public void setSeriesUrl(String seriesUrl) {
        this.seriesUrl = seriesUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getPlayScore() {
        return playScore;
    }

    public void setPlayScore(String playScore) {
        this.playScore = playScore;
    }

    public String getPlayScoreTxt() {
        return playScoreTxt;
    }

    public void setPlayScoreTxt(String playScoreTxt) {
        this.playScoreTxt = playScoreTxt;
    }
}
