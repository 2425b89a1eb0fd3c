/*
 * Holds one page of an inventory's videos as two levels. The outer object has a single pageResult,
 * and that carries a more flag plus the page's list of ListBean rows. To read a page, go
 * getPageResult and then getList. Either step can return null if the field was never set, and the
 * list may be empty. more defaults to false, so a page without that value reads as the last one.
 * Each ListBean describes one video: mostly Strings, a numeric state and rating, and a follow
 * marker that may be null.
 */
package com.velvenia.neets.module.inventory.model;

import java.util.List;

/**
 * The videos of an inventory, one page at a time.
 */
public class InventoryList {
    /**
     * Null until set, so getPageResult().getList() throws NullPointerException unless the caller
     * checks this first.
     */
    private PageResultBean pageResult;

    public PageResultBean getPageResult() {
        return pageResult;
    }

    public void setPageResult(PageResultBean pageResult) {
        this.pageResult = pageResult;
    }

    /**
     * Static nested class, so it can be created and filled without an InventoryList instance
     * around it.
     */
    public static class PageResultBean {
        private boolean more;
        private List<ListBean> list;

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

        /**
         * pubYear, currentSeries, episodesCount and hot are kept as Strings, so any arithmetic on
         * them needs parsing first and has to cope with text that is not a number.
         */
        public static class ListBean {
            private String id;
            private String title;
            private String photo;
            private String subtype;
            private String subtypeTxt;
            private String pubYear;
            private String countries;
            private String genres;
            /**
             * 0 airing, 1 finished, 2 not yet aired.
             */
            private int state;
            private String currentSeries;
            private String episodesCount;
            /**
             * Primitive double, so a missing rating reads as 0.0 and can't be told apart from a
             * real zero rating.
             */
            private double rating;
            private String hot;
            private String recommendReason;
            /**
             * 0 when the user follows the video; null when not.
             */
            private Integer opState;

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

            public String getSubtype() {
                return subtype;
            }

            public void setSubtype(String subtype) {
                this.subtype = subtype;
            }

            public String getSubtypeTxt() {
                return subtypeTxt;
            }

            public void setSubtypeTxt(String subtypeTxt) {
                this.subtypeTxt = subtypeTxt;
            }

            public String getPubYear() {
                return pubYear;
            }

            public void setPubYear(String pubYear) {
                this.pubYear = pubYear;
            }

            public String getCountries() {
                return countries;
            }

            public void setCountries(String countries) {
                this.countries = countries;
            }

            public String getGenres() {
                return genres;
            }

            public void setGenres(String genres) {
                this.genres = genres;
            }

            /**
             * Only 0, 1 and 2 have a meaning here; the setter accepts any int, so a switch on this
             * value needs a default branch.
             */
            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCurrentSeries() {
                return currentSeries;
            }

            public void setCurrentSeries(String currentSeries) {
                this.currentSeries = currentSeries;
            }

            public String getEpisodesCount() {
                return episodesCount;
            }

            public void setEpisodesCount(String episodesCount) {
                this.episodesCount = episodesCount;
            }

            public double getRating() {
                return rating;
            }

            public void setRating(double rating) {
                this.rating = rating;
            }

            public String getHot() {
                return hot;
            }

            public void setHot(String hot) {
                this.hot = hot;
            }

            public String getRecommendReason() {
                return recommendReason;
            }

            public void setRecommendReason(String recommendReason) {
                this.recommendReason = recommendReason;
            }

            /**
             * Boxed Integer because null itself carries meaning. Test with getOpState() != null &&
             * getOpState() == 0. Unboxing it straight to int throws NullPointerException on an
             * unfollowed video.
             */
            public Integer getOpState() {
                return opState;
            }

            public void setOpState(Integer opState) {
                this.opState = opState;
            }
        }
    }
}
