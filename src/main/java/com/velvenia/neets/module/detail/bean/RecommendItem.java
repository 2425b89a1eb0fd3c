/*
 * Holds a list of recommended videos, each a ListBean with an id, title, photo, subtype text, hot
 * count, review status and follow state. The outer class only wraps that list, which is stored and
 * returned by reference and stays null until set.
 */
package com.velvenia.neets.module.detail.bean;

import java.util.List;

/**
 * Recommended videos ("guess you like").
 */
public class RecommendItem {
    /**
     * Null until setList is called, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String photo;
        private String subtypeTxt;
        private int hot;
        /**
         * 3 while the video is held back by review.
         */
        private int auditStatus;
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

        public String getSubtypeTxt() {
            return subtypeTxt;
        }

        public void setSubtypeTxt(String subtypeTxt) {
            this.subtypeTxt = subtypeTxt;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        /**
         * Plain int, so a row whose status was never set reads 0, which differs from the held-back
         * value 3.
         */
        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        /**
         * Returns the boxed Integer as stored; unboxing a null into an int throws
         * NullPointerException, so compare it with null before treating it as a number.
         */
        public Integer getOpState() {
            return opState;
        }

        public void setOpState(Integer opState) {
            this.opState = opState;
        }
    }
}
