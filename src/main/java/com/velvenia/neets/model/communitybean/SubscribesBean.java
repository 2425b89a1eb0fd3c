/*
 * Holds subscription notices as SysConversation entries in a plain list; setList stores the list
 * as passed and nothing here sorts it, so the newest-first order comes from whoever builds it.
 */
package com.velvenia.neets.model.communitybean;

import com.velvenia.neets.module.IM.model.SysConversation;

import java.util.List;

/**
 * Subscription notices (a followed video got a new episode), newest first.
 */
public class SubscribesBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements SysConversation {
        /**
         * The video's id, name and cover, and the new episode's name.
         */
        private String resourceId;
        private String title;
        private String imageUrl;
        private String seriesName;
        /**
         * When the episode came out, in ms.
         */
        private long time;

        /**
         * resourceId stays a String here, whereas a reply notice keeps its resourceId as an int,
         * so the two cannot be compared without converting one.
         */
        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public long getTime() {
            return time;
        }

        /**
         * setTime has no bounds check; any long, including 0 or a negative value, is stored as
         * given.
         */
        public void setTime(long time) {
            this.time = time;
        }
    }
}
