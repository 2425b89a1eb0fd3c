/*
 * This is a plain holder with one getter and one setter per field. Nothing is checked or copied on
 * the way in or out.
 */
package com.velvenia.neets.module.my.advertisement.neets.model;

import java.util.ArrayList;

/**
 * A self-run (neets) native ad placed among a list's items. Only the fields an ad carries are
 * set; adDetailId reads 0 when the ad has none.
 */
public class NativeAdModel {
    /**
     * The field is boxed. setAdDetailId(null) makes the getter return null, and unboxing that null
     * into an int would throw.
     */
    private Integer adDetailId = 0;
    private String title;
    private String desc;
    private String imageUrl;
    /**
     * The list is stored by reference, so changes made to it after setImageList show through
     * getImageList.
     */
    private ArrayList<String> imageList;
    private String adLinkUrl;

    public Integer getAdDetailId() {
        return adDetailId;
    }

    public void setAdDetailId(Integer adDetailId) {
        this.adDetailId = adDetailId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public String getAdLinkUrl() {
        return adLinkUrl;
    }

    public void setAdLinkUrl(String adLinkUrl) {
        this.adLinkUrl = adLinkUrl;
    }
}
