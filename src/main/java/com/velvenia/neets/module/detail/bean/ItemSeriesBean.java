/*
 * Wraps one page of a video's episodes in two levels: the outer object holds a SeriesBean, and
 * that SeriesBean holds a total and the page's list of ListBean rows, one per episode. Every
 * accessor reads or writes its field directly, so a list passed to a setter is kept as the same
 * reference and later edits to it show through the bean. Until set, reference fields read as null,
 * int and double fields as 0 and booleans as false.
 */
package com.velvenia.neets.module.detail.bean;

import java.util.List;

/**
 * The episodes of a video, one page at a time.
 */
public class ItemSeriesBean {
    /**
     * Null until setSeries is called, so check it before reading total or list.
     */
    private SeriesBean series;

    public SeriesBean getSeries() {
        return series;
    }

    public void setSeries(SeriesBean series) {
        this.series = series;
    }

    /**
     * total is stored beside list and nothing here ties it to list.size(), so a page's list can
     * hold fewer rows than total.
     */
    public static class SeriesBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy; it is null until setList is called.
         */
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
             * Unlike SeriesBean.ListBean, which keeps the episode number as the String
             * seriesNumTxt, this row keeps it as a double, so any display formatting falls to the
             * caller.
             */
            private double seriesNum;
            /**
             * 1 when the user has watched the episode, else 0.
             */
            private int watchState;
            /**
             * Independent of recentlyWatch: each setter changes only its own flag, so both, either
             * or neither can be true.
             */
            private boolean recentlyUpdate;
            /**
             * True for the episode the user watched last.
             */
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

            public double getSeriesNum() {
                return seriesNum;
            }

            public void setSeriesNum(double seriesNum) {
                this.seriesNum = seriesNum;
            }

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
}
