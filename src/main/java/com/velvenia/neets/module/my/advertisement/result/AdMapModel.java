/*
 * Holds one advertisement entry as plain getter and setter properties: its source, an optional
 * self-run ad, a third-party ad kept as a string, and two display numbers.
 */
package com.velvenia.neets.module.my.advertisement.result;

public class AdMapModel {
    /**
     * Every field is a boxed Integer or an object, so each reads as null until set; callers must
     * check before unboxing the Integer values, or a NullPointerException follows.
     */
    private Integer adSource;
    private SelfRunAdModel selfRunAd;
    private String thirdPartyAd;
    private Integer everyCountDisplay;
    private Integer displayIndex;

    public Integer getAdSource() {
        return adSource;
    }

    public void setAdSource(Integer adSource) {
        this.adSource = adSource;
    }

    public SelfRunAdModel getSelfRunAd() {
        return selfRunAd;
    }

    public void setSelfRunAd(SelfRunAdModel selfRunAd) {
        this.selfRunAd = selfRunAd;
    }

    public String getThirdPartyAd() {
        return thirdPartyAd;
    }

    public void setThirdPartyAd(String thirdPartyAd) {
        this.thirdPartyAd = thirdPartyAd;
    }

    public Integer getEveryCountDisplay() {
        return everyCountDisplay;
    }

    public void setEveryCountDisplay(Integer everyCountDisplay) {
        this.everyCountDisplay = everyCountDisplay;
    }

    public Integer getDisplayIndex() {
        return displayIndex;
    }

    public void setDisplayIndex(Integer displayIndex) {
        this.displayIndex = displayIndex;
    }
}
