/*
 * Plain data holder with a getter and setter per field and no other logic; nothing is filled in by
 * default.
 */
package com.velvenia.neets.module.inventory.model;

import java.util.List;

/**
 * Hot inventories: one page of lists.
 */
public class HotInventoryBean {
    /**
     * Null until setList runs; getList hands back the stored list itself, so changes to it change
     * the bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each card's three fields are strings and stay null until set.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String imageUrl;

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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
