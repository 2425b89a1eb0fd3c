/*
 * Bundles the recommended links of one episode, held as SeriesChildBean objects from the model
 * package, with the episode's series id, series title and an int markFlag. The list is declared as
 * ArrayList, so callers of setList must pass that type, and it is stored and returned by
 * reference.
 */
package com.velvenia.neets.module.detail.bean;

import java.util.ArrayList;
import com.velvenia.neets.model.SeriesChildBean;

/**
 * The recommended links of an episode, with its series and title.
 */
public class SeriesRecommendResult {
    private String seriesId;
    private String seriesTitle;
    /**
     * Plain int, so it reads 0 until setMarkFlag is called.
     */
    private int markFlag;
    /**
     * Null until setList is called, so check it before iterating.
     */
    private ArrayList<SeriesChildBean> list;

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public int getMarkFlag() {
        return markFlag;
    }

    public void setMarkFlag(int markFlag) {
        this.markFlag = markFlag;
    }

    public ArrayList<SeriesChildBean> getList() {
        return list;
    }

    public void setList(ArrayList<SeriesChildBean> list) {
        this.list = list;
    }
}
