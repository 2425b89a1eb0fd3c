/*
 * A plain holder of the article category list, filled and read through getters and setters with no
 * checks or defaults.
 */
package com.velvenia.neets.module.Discovery.model;

import java.util.List;

/**
 * Article categories, one tab each.
 */
public class ArticleCategoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The id is numeric here, while the inventory and video ids of the feed model are strings.
         */
        private int id;
        private String title;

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
    }
}
