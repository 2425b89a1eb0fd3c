/*
 * Carries one page of a video's episodes: a total and a list of ListBean rows, each with item and
 * series ids and titles, the episode number as display text, a watch state and two recency flags.
 * Its shape matches ItemSeriesBean.SeriesBean, except that the episode number here is the String
 * seriesNumTxt instead of a double. It shares its simple name with ItemSeriesBean.SeriesBean and
 * with WebSourceBean.ListBean.ThemesBean.SeriesBean, so imports must pick the right one.
 */
package com.velvenia.neets.module.detail.bean;

import java.util.List;

/**
 * One page of a video's episodes, as the more-episodes list shows them.
 */
public class SeriesBean {
    /**
     * Stored apart from list; nothing here ties it to list.size().
     */
    private int total;
    /**
     * Returned by reference and null until setList is called.
     */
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

    public static class ListBean {
        private String itemId;
        private String itemTitle;
        private String seriesId;
        private String seriesTitle;
        /**
         * Display text, so sorting by it is textual unless it is parsed first: "10" sorts before
         * "9".
         */
        private String seriesNumTxt;
        /**
         * 1 when the user has watched the episode, else 0.
         */
        private int watchState;
        /**
         * recentlyUpdate and recentlyWatch are independent; each setter changes only its own flag.
         */
        private boolean recentlyUpdate;
        private boolean recentlyWatch;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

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

        public String getSeriesNumTxt() {
            return seriesNumTxt;
        }

        public void setSeriesNumTxt(String seriesNumTxt) {
            this.seriesNumTxt = seriesNumTxt;
        }

        /**
         * Plain int, so an unset row reads 0, the same as unwatched.
         */
        public int getWatchState() {
            return watchState;
        }

        public void setWatchState(int watchState) {
            this.watchState = watchState;
        }

        public boolean isRecentlyUpdate() {
            return recentlyUpdate;
        }

        public void setRecentlyUpdate(boolean recentlyUpdate) {
            this.recentlyUpdate = recentlyUpdate;
        }

        public boolean isRecentlyWatch() {
            return recentlyWatch;
        }

        public void setRecentlyWatch(boolean recentlyWatch) {
            this.recentlyWatch = recentlyWatch;
        }
    }
}
