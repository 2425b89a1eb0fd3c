/*
 * Describes a self-run advertisement as plain properties: an id, a duration kept as a string,
 * info-stream type, title and content, a resource type, a link URL and a list of resource URLs.
 */
package com.velvenia.neets.module.my.advertisement.result;

import java.util.ArrayList;

public class SelfRunAdModel {
    /**
     * adDetailId is a boxed Integer and reads as null until set.
     */
    private Integer adDetailId;
    /**
     * adDuration is held as a string, so any numeric use of it needs parsing by the caller.
     */
    private String adDuration;
    private String infoStreamAdType;
    private String infoStreamAdTitle;
    private String infoStreamAdContent;
    /**
     * Unlike the id, adResType is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int adResType;
    private String adLinkUrl;
    private ArrayList<String> adResUrlList;

    public Integer getAdDetailId() {
        return adDetailId;
    }

    public void setAdDetailId(Integer adDetailId) {
        this.adDetailId = adDetailId;
    }

    public String getAdDuration() {
        return adDuration;
    }

    public void setAdDuration(String adDuration) {
        this.adDuration = adDuration;
    }

    public String getInfoStreamAdType() {
        return infoStreamAdType;
    }

    public void setInfoStreamAdType(String infoStreamAdType) {
        this.infoStreamAdType = infoStreamAdType;
    }

    public String getInfoStreamAdTitle() {
        return infoStreamAdTitle;
    }

    public void setInfoStreamAdTitle(String infoStreamAdTitle) {
        this.infoStreamAdTitle = infoStreamAdTitle;
    }

    public String getInfoStreamAdContent() {
        return infoStreamAdContent;
    }

    public void setInfoStreamAdContent(String infoStreamAdContent) {
        this.infoStreamAdContent = infoStreamAdContent;
    }

    public int getAdResType() {
        return adResType;
    }

    public void setAdResType(int adResType) {
        this.adResType = adResType;
    }

    public String getAdLinkUrl() {
        return adLinkUrl;
    }

    public void setAdLinkUrl(String adLinkUrl) {
        this.adLinkUrl = adLinkUrl;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until set.
     */
    public ArrayList<String> getAdResUrlList() {
        return adResUrlList;
    }

    public void setAdResUrlList(ArrayList<String> adResUrlList) {
        this.adResUrlList = adResUrlList;
    }
}
