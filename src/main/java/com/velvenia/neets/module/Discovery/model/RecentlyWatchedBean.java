/*
 * Holds the recently watched entries, each with an id, a title, a photo, progress text and a play
 * link. It has no logic, so ordering and emptiness come from the reply exactly as given.
 */
package com.velvenia.neets.module.Discovery.model;

import java.util.List;

/**
 * The videos watched last, newest first.
 */
public class RecentlyWatchedBean {
    /**
     * A null list, when the reply lacks it, is not replaced by an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The id is a string, like the video ids of the inventory feed.
         */
        private String id;
        private String title;
        private String photo;
        /**
         * The episode watched last, as text ("watched up to ...").
         */
        private String watchHistory;
        /**
         * currentSeriesTxt has no rule here and is carried as the reply gives it, separate from
         * watchHistory.
         */
        private String currentSeriesTxt;
        /**
         * Play link of the episode watched last.
         */
        private String url;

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

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getWatchHistory() {
            return watchHistory;
        }

        public void setWatchHistory(String watchHistory) {
            this.watchHistory = watchHistory;
        }

        public String getCurrentSeriesTxt() {
            return currentSeriesTxt;
        }

        public void setCurrentSeriesTxt(String currentSeriesTxt) {
            this.currentSeriesTxt = currentSeriesTxt;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
