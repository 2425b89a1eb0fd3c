package com.talmetec.sdk.activity.model;

/**
 * One item of an SDK ad config (AdRequestTask fills it from the config's "items").
 */
public class AdItem {
    private String creativeType;
    private String creativeUrl;
    private String trackingUrl;
    private String clickTrackUrl;

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public void setCreativeUrl(String creativeUrl) {
        this.creativeUrl = creativeUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public void setClickTrackUrl(String clickTrackUrl) {
        this.clickTrackUrl = clickTrackUrl;
    }
}
