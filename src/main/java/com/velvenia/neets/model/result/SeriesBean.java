package com.velvenia.neets.model.result;

import java.util.List;
import com.velvenia.neets.model.SeriesListBean;

/**
 * One page of a source's episode links; total counts them all.
 */
public class SeriesBean {
    /**
     * total counts all links, while list holds only this page, so list.size() may be smaller.
     */
    private int total;
    private List<SeriesListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<SeriesListBean> getList() {
        return list;
    }

    public void setList(List<SeriesListBean> list) {
        this.list = list;
    }
}
