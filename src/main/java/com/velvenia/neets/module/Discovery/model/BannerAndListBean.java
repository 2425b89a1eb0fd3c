/*
 * Models one reply of a channel's inventory feed as nested holders. colItemList carries the paging
 * data and this page's inventories, and each inventory lists its series by video id, name and
 * image. None of the classes has logic beyond getters and setters.
 */
package com.velvenia.neets.module.Discovery.model;

import java.util.List;

/**
 * The inventory feed of a home channel. The two rules come back with each page and are sent with
 * the next one.
 */
public class BannerAndListBean {
    private ColItemListBean colItemList;

    public ColItemListBean getColItemList() {
        return colItemList;
    }

    public void setColItemList(ColItemListBean colItemList) {
        this.colItemList = colItemList;
    }

    /**
     * Paging block of the reply; more tells whether a later page exists, and list holds this
     * page's inventories in reply order.
     */
    public static class ColItemListBean {
        /**
         * total and more are primitives, so a reply without them leaves 0 and false.
         */
        private int total;
        private boolean more;
        /**
         * Both rule strings are opaque here: nothing in this class reads or alters them, so a
         * caller must copy them unchanged from this page into the next request.
         */
        private String bucketSortRule;
        private String indexStartRule;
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

        public String getBucketSortRule() {
            return bucketSortRule;
        }

        public void setBucketSortRule(String bucketSortRule) {
            this.bucketSortRule = bucketSortRule;
        }

        public String getIndexStartRule() {
            return indexStartRule;
        }

        public void setIndexStartRule(String indexStartRule) {
            this.indexStartRule = indexStartRule;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One inventory: a string id, a title, the creator's name and the series it contains.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String createName;
        /**
         * seriesVos stays null if the reply lacks it, and nothing here replaces it with an empty
         * list.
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

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public List<SeriesVosBean> getSeriesVos() {
            return seriesVos;
        }

        public void setSeriesVos(List<SeriesVosBean> seriesVos) {
            this.seriesVos = seriesVos;
        }
    }

    /**
     * One series card inside an inventory, keyed by a string videoId and shown with its name and
     * cover image.
     */
    public static class SeriesVosBean {
        private String videoId;
        private String videoName;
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
