/*
 * Holds one answer's SDK ad config. The fields are filled through setters, and some public fields
 * are read and written directly. Only appId, slotId, adType, ratio, adHeight and adWidth have
 * getters.
 */
package com.talmetec.sdk.activity.model;

import java.util.List;

/**
 * The SDK ad config of an answer ("sdkAdConfig"). adType names where the ad comes from: one
 * containing "_SDK" is drawn by another ad network's SDK; adHeight is the fill mode and adWidth the
 * draw limit that BannerActivity reads for such ads; ratio is the share of the ad that must be
 * visible.
 */
public class ConfigBean {
    /**
     * Can be null. AdConfigLoader stores null as "".
     */
    private String appId;
    private String clickUrl;
    private String appPackage;
    private String appName;
    private String appVersion;
    private String slotId;
    /**
     * Starts as "" so the "_SDK" test in DBannerActivity can run even if the answer leaves adType
     * unset.
     */
    private String adType = "";
    private int slotWidth;
    private int slotHeight;
    /**
     * Read through getVisibleRatio.
     */
    private float ratio;
    private int slotType;
    private int adHeight;
    private String description;
    private String title;
    private int adWidth;
    private String deepLink;
    private String iconUrl;
    private int maxAds;
    /**
     * Public fields with no accessors, read and written directly.
     */
    public String landingUrl;
    public String imageUrl;
    public int position;
    public List<AdItem> ads;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setSlotWidth(int slotWidth) {
        this.slotWidth = slotWidth;
    }

    public void setSlotHeight(int slotHeight) {
        this.slotHeight = slotHeight;
    }

    /**
     * Returns ratio under this name.
     */
    public float getVisibleRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSlotType(int slotType) {
        this.slotType = slotType;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMaxAds(int maxAds) {
        this.maxAds = maxAds;
    }
}
