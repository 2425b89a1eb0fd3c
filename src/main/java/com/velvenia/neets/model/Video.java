/*
 * Carries one drama's listing data as a flat set of String fields with plain getters and setters
 * and no parsing. Every flag, count and colour is therefore text that whoever reads it must test
 * or convert. A field never set stays null, so write tests as "1".equals(state) rather than
 * calling equals on the field, which throws on null.
 */
package com.velvenia.neets.model;

/**
 * A drama in search results and follow lists. Everything is kept as received text: state "0"
 * airing / "1" finished, opState "0" followed, enable "1" playable, photos a JSON object of
 * picture URLs, rgb a hex colour without "#", counts as numbers in text.
 */
public class Video {

    private String id;
    private String title;
    private String subtype;
    private String subTypeTxt;
    /**
     * Held as text, so compare with "0".equals(state) or "1".equals(state); a null value means the
     * state was never set.
     */
    private String state;
    private String opState;
    private String enable;
    private String photo;
    /**
     * Holds a whole JSON object as one string, so it must be parsed before any picture URL can be
     * taken out of it.
     */
    private String photos;
    /**
     * The missing "#" has to be added before the value is parsed as a colour, e.g. "ff8800"
     * becomes "#ff8800".
     */
    private String rgb;
    private String rating;
    private String hot;
    private String countries;
    private String pubYear;
    private String mainlandPubdate;
    /**
     * A count in text such as "40"; Integer.parseInt throws NumberFormatException on null or
     * non-numeric text, so guard the parse.
     */
    private String episodesCount;
    private String currentSeries;
    /**
     * Like the other counts these are kept as text and need parsing before any arithmetic or
     * comparison by size.
     */
    private String watchSeriesNum;
    private String seriesText;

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

    public String getSubTypeTxt() {
        return subTypeTxt;
    }

    public void setSubTypeTxt(String subTypeTxt) {
        this.subTypeTxt = subTypeTxt;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOpState() {
        return opState;
    }

    public void setOpState(String opState) {
        this.opState = opState;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getCountries() {
        return countries;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public String getPubYear() {
        return pubYear;
    }

    public void setPubYear(String pubYear) {
        this.pubYear = pubYear;
    }

    public String getMainlandPubdate() {
        return mainlandPubdate;
    }

    public void setMainlandPubdate(String mainlandPubdate) {
        this.mainlandPubdate = mainlandPubdate;
    }

    public String getEpisodesCount() {
        return episodesCount;
    }

    public void setEpisodesCount(String episodesCount) {
        this.episodesCount = episodesCount;
    }

    public String getCurrentSeries() {
        return currentSeries;
    }

    public void setCurrentSeries(String currentSeries) {
        this.currentSeries = currentSeries;
    }

    public String getWatchSeriesNum() {
        return watchSeriesNum;
    }

    public void setWatchSeriesNum(String watchSeriesNum) {
        this.watchSeriesNum = watchSeriesNum;
    }

    public String getSeriesText() {
        return seriesText;
    }

    public void setSeriesText(String seriesText) {
        this.seriesText = seriesText;
    }
}
