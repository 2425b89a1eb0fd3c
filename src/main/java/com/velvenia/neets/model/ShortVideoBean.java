package com.velvenia.neets.model;

import java.util.List;

/**
 * One page of the short-video search: the overall count (as text) and the videos, each a title and
 * the address of the page that plays it.
 */
public class ShortVideoBean {

    /**
     * Overall count as text, e.g. "120"; parse it before comparing with list.size(), which covers
     * only this page.
     */
    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String title;
        private String srcUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSrcUrl() {
            return srcUrl;
        }

        public void setSrcUrl(String srcUrl) {
            this.srcUrl = srcUrl;
        }
    }
}
