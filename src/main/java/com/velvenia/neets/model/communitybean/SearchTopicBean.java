package com.velvenia.neets.model.communitybean;

import java.util.List;

/**
 * A page of topics found for a search word; total counts all of them.
 */
public class SearchTopicBean {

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
     * One topic. joinCount is null for a topic nobody joined yet; imageRes indexes the default
     * topic pictures shown when imageUrl fails to load.
     */
    public static class ListBean {

        private int id;
        private String topicName;
        private String imageUrl;
        /**
         * joinCount is a String so it can be null. TopicDetailsBean keeps it as an int, which
         * reads 0 instead.
         */
        private String joinCount;
        /**
         * An unset imageRes stays 0, so it picks the first default picture unless a caller assigns
         * one.
         */
        private int imageRes;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getJoinCount() {
            return joinCount;
        }

        public void setJoinCount(String joinCount) {
            this.joinCount = joinCount;
        }

        public int getImageRes() {
            return imageRes;
        }

        public void setImageRes(int imageRes) {
            this.imageRes = imageRes;
        }
    }
}
