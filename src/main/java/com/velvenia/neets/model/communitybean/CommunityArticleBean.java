/*
 * Wraps a single list of ListBean articles, each a flat record of id, title, picture, source name
 * and read count with plain getters and setters. The list stays null until set, so check it before
 * iterating.
 */
package com.velvenia.neets.model.communitybean;

import java.util.List;

/**
 * Articles shown in the community feed.
 */
public class CommunityArticleBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String title;
        private String imageUrl;
        private String sourceName;
        /**
         * Read count as text; the feed adds one when an article comes back read.
         */
        private String readNumTxt;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getReadNumTxt() {
            return readNumTxt;
        }

        public void setReadNumTxt(String readNumTxt) {
            this.readNumTxt = readNumTxt;
        }
    }
}
