/*
 * Plain data holders with getters and setters and no logic. A page holds a list of ListBean; each
 * ListBean holds a list of SeriesVosBean. Every getter returns the stored object itself, not a
 * copy, and the lists stay null until set.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * A page of recommended drama lists on the discovery page.
 */
public class DiscoveryDramaBean {

    /**
     * Null until setList is called; a caller that changes the returned list changes this page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One drama list: state 0 not collected, 1 collected; seriesVos are its first dramas.
     */
    public static class ListBean {

        /**
         * Kept as text, not a number.
         */
        private String id;
        private String title;
        private String remark;
        /**
         * A count stored on its own; nothing here ties it to the size of seriesVos.
         */
        private int seriesCount;
        /**
         * Stored as given; no code here checks it against 0 or 1.
         */
        private int state;
        /**
         * May be null or shorter than seriesCount; callers check before reading it.
         */
        private List<SeriesVosBean> seriesVos;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSeriesCount() {
            return seriesCount;
        }

        public void setSeriesCount(int seriesCount) {
            this.seriesCount = seriesCount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public List<SeriesVosBean> getSeriesVos() {
            return seriesVos;
        }

        public void setSeriesVos(List<SeriesVosBean> seriesVos) {
            this.seriesVos = seriesVos;
        }

        /**
         * One drama shown in a list: what to open and what to draw.
         */
        public static class SeriesVosBean {

            /**
             * The drama's id, as text.
             */
            private String videoId;
            private String videoName;
            /**
             * Image address used to draw the drama, stored as given.
             */
            private String imageUrl;

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
