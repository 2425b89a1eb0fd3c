/*
 * Plain holder for one site's grabbed links. It has a name, a label, a series count, a weight and
 * the list of SeriesModel entries, each with a getter and setter and no checks.
 */
package com.velvenia.neets.module.detail.bean;

import java.util.ArrayList;

/**
 * The links of an episode grabbed from one web site: name is the site, series its links.
 */
public class GrabLinkModel {
    private String name;
    private String label;
    /**
     * seriesCount is its own field, not derived from series, so the two can differ.
     */
    private int seriesCount;
    private int weight;
    /**
     * Stays null until set. setSeries keeps the caller's list itself rather than a copy.
     */
    private ArrayList<SeriesModel> series;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSeriesCount() {
        return seriesCount;
    }

    public void setSeriesCount(int seriesCount) {
        this.seriesCount = seriesCount;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public ArrayList<SeriesModel> getSeries() {
        return series;
    }

    public void setSeries(ArrayList<SeriesModel> series) {
        this.series = series;
    }
}
