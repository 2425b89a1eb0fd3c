package com.talmetec.sdk.activity.model;

/**
 * The values that fill the macros of an ad's click and report URLs (see AdReportUtils): the ad's
 * size (clickCount = width, the screen width the image is scaled to; loadCount = height), the
 * touch points (failCount/closeCount = down x/y, skipCount/rewardCount = up x/y), the click id
 * (title) and the action id (slotCount; 5 = download started).
 */
public class SlotStats {
    private int slotCount;
    private String title;
    private int failCount;
    private int closeCount;
    private int skipCount;
    private int rewardCount;
    private int clickCount;
    private int loadCount;

    public int getSlotCount() {
        return slotCount;
    }

    public void setSlotCount(int slotCount) {
        this.slotCount = slotCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public int getCloseCount() {
        return closeCount;
    }

    public void setCloseCount(int closeCount) {
        this.closeCount = closeCount;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    /**
     * The ad view is as wide as the ad: the width stored by setClickCount.
     */
    public int getViewWidth() {
        return clickCount;
    }
}
