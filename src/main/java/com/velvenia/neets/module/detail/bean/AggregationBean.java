/*
 * Holds one response listing the sites that carry a video, as plain fields with getters and
 * setters. It has a total and one page of ListBean entries. Each entry is a site with an id, link
 * name, url, domain and two counts. Nothing here checks or derives values, and list stays null
 * until set.
 */
package com.velvenia.neets.module.detail.bean;

import java.util.List;

/**
 * The sites that carry a video: total counts them all, list holds one page.
 */
public class AggregationBean {
    /**
     * total can exceed the size of list, since list holds only one page.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One site. Its fields hold whatever was set, and both counts default to 0.
     */
    public static class ListBean {
        private String id;
        private String linkName;
        private String url;
        private String domainName;
        /**
         * How many episodes the site carries; 0 opens the site itself.
         */
        private int colUrlsNum;
        /**
         * seriesNum is kept apart from colUrlsNum; nothing here relates the two.
         */
        private int seriesNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public int getColUrlsNum() {
            return colUrlsNum;
        }

        public void setColUrlsNum(int colUrlsNum) {
            this.colUrlsNum = colUrlsNum;
        }

        public int getSeriesNum() {
            return seriesNum;
        }

        public void setSeriesNum(int seriesNum) {
            this.seriesNum = seriesNum;
        }
    }
}
