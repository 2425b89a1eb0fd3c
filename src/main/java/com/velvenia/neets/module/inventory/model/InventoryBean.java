/*
 * Plain holder for the head of an inventory detail page. It keeps the title and remark, the cover
 * and background images, a theme colour, the item, watched and favourite counts, the first
 * collectors' avatars, whether the user has collected it, and the inserting user's name and
 * avatar. Each getter returns exactly what its setter stored, with no checks or copies. So the
 * list passed to setCollectorsAvatar is the same object getCollectorsAvatar hands back. Fields
 * never set keep Java defaults: null for Strings and the list, 0 for the counts and false for
 * collector.
 */
package com.velvenia.neets.module.inventory.model;

import java.util.List;

/**
 * The head of an inventory's detail page.
 */
public class InventoryBean {
    private String title;
    private String remark;
    private String imageUrl;
    private String bgImageUrl;
    /**
     * Theme colour as hex without '#'.
     */
    private String rgb;
    /**
     * Primitive int, so a count absent from the data reads as 0, the same as a real zero.
     */
    private int itemCount;
    /**
     * How many of the items the user has watched.
     */
    private int reachCount;
    /**
     * Like the other counts, a negative or overflowing value is stored unchanged, since the setter
     * does no range check.
     */
    private int favoriteCount;
    /**
     * Avatars of the first collectors.
     */
    private List<String> collectorsAvatar;
    /**
     * True when the user has collected this inventory.
     */
    private boolean collector;
    /**
     * The inserting user's name and avatar are stored as given and may be null when the data
     * leaves them out.
     */
    private String insertUserName;
    private String insertUserAvatar;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getReachCount() {
        return reachCount;
    }

    public void setReachCount(int reachCount) {
        this.reachCount = reachCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    /**
     * Returns the stored reference itself, which is null until set, so callers need to handle null
     * as well as an empty list.
     */
    public List<String> getCollectorsAvatar() {
        return collectorsAvatar;
    }

    public void setCollectorsAvatar(List<String> collectorsAvatar) {
        this.collectorsAvatar = collectorsAvatar;
    }

    public boolean isCollector() {
        return collector;
    }

    public void setCollector(boolean collector) {
        this.collector = collector;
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
}
