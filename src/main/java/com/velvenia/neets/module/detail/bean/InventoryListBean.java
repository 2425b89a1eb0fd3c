/*
 * Plain holder for one page of inventories, with a total, a more flag and ListBean entries. Each
 * entry has an id, title, image url and item count, each with a getter and setter.
 */
package com.velvenia.neets.module.detail.bean;

import java.util.List;

/**
 * One page of inventories (the user's own or collected ones); total counts them all.
 */
public class InventoryListBean {
    private int total;
    /**
     * more is taken as set, not computed from total and the list size.
     */
    private boolean more;
    /**
     * Null until set, so readers of getList must expect that.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String imageUrl;
        /**
         * Counts the items in one inventory; it is independent of the page's total.
         */
        private int itemCount;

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

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }
    }
}
