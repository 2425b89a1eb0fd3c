package com.velvenia.neets.model;

/**
 * A video's "photos" JSON string; only the large picture is shown.
 */
public class Photo {

    /**
     * The only key read from the photos JSON; other keys have no field here.
     */
    private String large;

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }
}
