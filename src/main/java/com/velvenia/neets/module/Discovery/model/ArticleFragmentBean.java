/*
 * Carries one page of articles, each entry with a numeric id, a title, an image link and a source
 * name. ArticleBean's ArticlesBean extends this class, so a category card's first articles share
 * this shape.
 */
package com.velvenia.neets.module.Discovery.model;

import java.util.List;

/**
 * One page of the articles of a category.
 */
public class ArticleFragmentBean {
    /**
     * The list stays null until it is set, and nothing here turns a missing list into an empty
     * one, so readers must check for null.
     */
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
    }
}
