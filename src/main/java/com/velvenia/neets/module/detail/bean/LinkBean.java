/*
 * Holds one play link in five plain fields with direct accessors: an id, an int type, the URL, the
 * episode number and the line's site; reference fields stay null and resourceType stays 0 until
 * set.
 */
package com.velvenia.neets.module.detail.bean;

/**
 * One play link of an episode: the page to load and where it comes from.
 */
public class LinkBean {
    private String resourceId;
    private int resourceType;
    private String resourceUrl;
    /**
     * The episode number is a String, not a number, so compare it as text or parse it first.
     */
    private String resourceSeriesNum;
    /**
     * Plain String set on its own; nothing here derives it from resourceUrl.
     */
    private String lineSite;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceSeriesNum() {
        return resourceSeriesNum;
    }

    public void setResourceSeriesNum(String resourceSeriesNum) {
        this.resourceSeriesNum = resourceSeriesNum;
    }

    public String getLineSite() {
        return lineSite;
    }

    public void setLineSite(String lineSite) {
        this.lineSite = lineSite;
    }
}
