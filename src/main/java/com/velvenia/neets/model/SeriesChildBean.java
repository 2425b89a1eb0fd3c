/*
 * Serializable record for one entry of a series, carrying its link, series numbering, uploader,
 * scores, audit status and display state. Every field is private behind a plain getter and setter
 * with no validation, conversion or derived value, so the class only stores what callers set.
 * Unset fields keep Java defaults: null for strings, 0 for ints and for insertTime, false for
 * recentlyWatch.
 */
package com.velvenia.neets.model;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
 * shape; adding, removing or retyping a field changes it, and instances serialized before the
 * change fail to load.
 */
public class SeriesChildBean implements Serializable{

    private String id;
    /**
     * watchState and recentlyWatch are separate fields; setting one never updates the other, so
     * callers that use both must keep them consistent.
     */
    private int watchState;

    private boolean recentlyWatch;
    private String linkName;
    private String url;
    /**
     * url and urlCc are independent strings; nothing here falls back from one to the other when
     * one is null.
     */
    private String urlCc;
    /**
     * hasCopyright, adapterType, linkType and auditStatus are plain ints with no allowed range
     * enforced here; an unset value reads as 0.
     */
    private int hasCopyright;
    private int adapterType;
    private int linkType;
    private String seriesName;
    private String label;
    /**
     * seriesNum and seriesNumTxt are set separately, so changing the number does not refresh its
     * text form; the same holds for playScore and playScoreTxt.
     */
    private String seriesNum;
    private String seriesNumTxt;
    private String domainName;
    /**
     * itemId and itemTitle sit alongside id, seriesName and seriesTitle as separate values; the
     * class never derives one from another.
     */
    private String itemId;
    private String itemTitle;
    /**
     * Held as an int here, unlike the String field of the same name in RecentlyWatchBean.
     */
    private int hasWxIntercept;
    private String auxiliaryInfo;
    private String urlScore;
    /**
     * likeCount is an int, while relNum, urlScore and the score fields are strings, so arithmetic
     * on those needs parsing and a null check first.
     */
    private int likeCount;
    private String insertUserId;
    private String insertUserName;
    private String insertUserAvatar;
    /**
     * insertTime is a long that reads 0 when unset, whereas updateTime is a String, so the two
     * time values cannot be compared without converting one.
     */
    private long insertTime;
    private String relNum;
    private int auditStatus;
    private String firstDomainName;
    private String playScore;
    private String playScoreTxt;
    /**
     * weight is an int defaulting to 0; nothing in the class sorts or compares by it.
     */
    private int weight;
    private String seriesTitle;
    /**
     * avgDuration and pagePV are strings whose setters appear before their getters; both return
     * null until set.
     */
    private String avgDuration;
    private String pagePV;
    private String updateTime;

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public String getSeriesNumTxt() {
        return seriesNumTxt;
    }

    public void setSeriesNumTxt(String seriesNumTxt) {
        this.seriesNumTxt = seriesNumTxt;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setPagePV(String pagePV) {
        this.pagePV = pagePV;
    }

    public String getPagePV() {
        return pagePV;
    }

    public void setAvgDuration(String avgDuration){
        this.avgDuration = avgDuration;
    }

    public String getAvgDuration() {
        return avgDuration;
    }

    public boolean isRecentlyWatch() {
        return recentlyWatch;
    }

    public void setRecentlyWatch(boolean recentlyWatch) {
        this.recentlyWatch = recentlyWatch;
    }

    public int getWatchState() {
        return watchState;
    }

    public void setWatchState(int watchState) {
        this.watchState = watchState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getHasCopyright() {
        return hasCopyright;
    }

    public void setHasCopyright(int hasCopyright) {
        this.hasCopyright = hasCopyright;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlCc() {
        return urlCc;
    }

    public void setUrlCc(String urlCc) {
        this.urlCc = urlCc;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesNum() {
        return seriesNum;
    }

    public void setSeriesNum(String seriesNum) {
        this.seriesNum = seriesNum;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getHasWxIntercept() {
        return hasWxIntercept;
    }

    public void setHasWxIntercept(int hasWxIntercept) {
        this.hasWxIntercept = hasWxIntercept;
    }

    public String getAuxiliaryInfo() {
        return auxiliaryInfo;
    }

    public void setAuxiliaryInfo(String auxiliaryInfo) {
        this.auxiliaryInfo = auxiliaryInfo;
    }

    public String getUrlScore() {
        return urlScore;
    }

    public void setUrlScore(String urlScore) {
        this.urlScore = urlScore;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getInsertUserId() {
        return insertUserId;
    }

    public void setInsertUserId(String insertUserId) {
        this.insertUserId = insertUserId;
    }

    public String getInsertUserName() {
        return insertUserName;
    }

    public void setInsertUserName(String insertUserName) {
        this.insertUserName = insertUserName;
    }

    public String getInsertUserAvatar() {
        return insertUserAvatar;
    }

    public void setInsertUserAvatar(String insertUserAvatar) {
        this.insertUserAvatar = insertUserAvatar;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public String getRelNum() {
        return relNum;
    }

    public void setRelNum(String relNum) {
        this.relNum = relNum;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getFirstDomainName() {
        return firstDomainName;
    }

    public void setFirstDomainName(String firstDomainName) {
        this.firstDomainName = firstDomainName;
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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
