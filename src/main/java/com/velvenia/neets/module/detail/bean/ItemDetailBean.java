/*
 * Holds a video's detail as two nested parts, each a plain set of getters and setters. ItemBean
 * carries the video's display fields and states; VersionBean carries the review status. Java
 * serialization needs every non-transient field's object to be Serializable. So both nested
 * classes must keep the marker, or writing the detail out throws NotSerializableException.
 */
package com.velvenia.neets.module.detail.bean;

import java.io.Serializable;

/**
 * A video's detail page: the video and the review state of this app version. Serializable, so the
 * share screen gets it as an extra.
 */
public class ItemDetailBean implements Serializable {
    /**
     * Null until set, as is version below.
     */
    private ItemBean item;
    private VersionBean version;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    /**
     * The video's display data. Unset ints and doubles read as 0, and unset strings as null.
     */
    public static class ItemBean implements Serializable {
        private String id;
        private String title;
        private String subtype;
        private String subtypeTxt;
        private String photo;
        private String bgPhoto;
        /**
         * Theme colour as hex without '#'.
         */
        private String rgb;
        /**
         * casts, countries and genres are kept as the raw strings; nothing here splits them.
         */
        private String casts;
        private String summary;
        private String pubYear;
        private String countries;
        private String genres;
        /**
         * 0 airing, 1 finished, 2 not yet aired.
         */
        private int state;
        /**
         * Weekdays it updates on, comma separated.
         */
        private String refreshTagTxt;
        /**
         * A double, so a whole episode number joined into text reads as 12.0, not 12.
         */
        private double currentSeries;
        private double rating;
        private int hot;
        /**
         * "0" when the user follows the video, "1" when not.
         */
        private String opState;
        /**
         * 1 when the sources are hidden.
         */
        private int hideResource;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtype() {
            return subtype;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public String getSubtypeTxt() {
            return subtypeTxt;
        }

        public void setSubtypeTxt(String subtypeTxt) {
            this.subtypeTxt = subtypeTxt;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getBgPhoto() {
            return bgPhoto;
        }

        public void setBgPhoto(String bgPhoto) {
            this.bgPhoto = bgPhoto;
        }

        public String getRgb() {
            return rgb;
        }

        public void setRgb(String rgb) {
            this.rgb = rgb;
        }

        public String getCasts() {
            return casts;
        }

        public void setCasts(String casts) {
            this.casts = casts;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getPubYear() {
            return pubYear;
        }

        public void setPubYear(String pubYear) {
            this.pubYear = pubYear;
        }

        public String getCountries() {
            return countries;
        }

        public void setCountries(String countries) {
            this.countries = countries;
        }

        public String getGenres() {
            return genres;
        }

        public void setGenres(String genres) {
            this.genres = genres;
        }

        /**
         * Returns the code as set. An unset state reads as 0, the same as airing, and values
         * outside 0 to 2 pass unchecked.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getRefreshTagTxt() {
            return refreshTagTxt;
        }

        public void setRefreshTagTxt(String refreshTagTxt) {
            this.refreshTagTxt = refreshTagTxt;
        }

        public double getCurrentSeries() {
            return currentSeries;
        }

        public void setCurrentSeries(double currentSeries) {
            this.currentSeries = currentSeries;
        }

        public double getRating() {
            return rating;
        }

        public void setRating(double rating) {
            this.rating = rating;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        /**
         * A String, so compare it with "0".equals rather than ==.
         */
        public String getOpState() {
            return opState;
        }

        public void setOpState(String opState) {
            this.opState = opState;
        }

        /**
         * Stays 0 when never set, which is not the hidden value 1.
         */
        public int getHideResource() {
            return hideResource;
        }

        public void setHideResource(int hideResource) {
            this.hideResource = hideResource;
        }
    }

    /**
     * Holds only the review flag of the running app version.
     */
    public static class VersionBean implements Serializable {
        /**
         * 1 while this app version is under review.
         */
        private int reviewStatus;

        /**
         * Reads 0 when never set, which is not the under-review value.
         */
        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }
    }
}
