/*
 * Serializable holder for a series' URL, source, name, auxiliaryInfo text and an int num, each
 * stored and returned unchanged by plain accessors; num reads 0 and the strings null until set.
 */
package com.velvenia.neets.model;

import java.io.Serializable;

public class SeriesInfoBean implements Serializable {

    private String seriesUrl;

    private String source;
    private String seriesName;
    private int num;

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    /**
     * auxiliaryInfo is declared between the accessors but is an ordinary private field like the
     * others.
     */
    private String auxiliaryInfo;

    public String getSeriesUrl() {
        return seriesUrl;
    }

    public void setSeriesUrl(String seriesUrl) {
        this.seriesUrl = seriesUrl;
    }

    public String getAuxiliaryInfo() {
        return auxiliaryInfo;
    }

    public void setAuxiliaryInfo(String auxiliaryInfo) {
        this.auxiliaryInfo = auxiliaryInfo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
