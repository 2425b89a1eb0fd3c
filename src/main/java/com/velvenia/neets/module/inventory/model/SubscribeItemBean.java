/*
 * Holds the paged result that MyInventoryModel.getWatchedList emits and WatchedListSubscriber
 * passes to the view: a flag, a total and an item list whose entries are nested ListBean objects.
 * It is a plain mutable bean with matching getters and setters and no logic. Both levels implement
 * Serializable, so a whole page can be serialized together with its entries.
 */
package com.velvenia.neets.module.inventory.model;

import java.io.Serializable;
import java.util.List;

public class SubscribeItemBean implements Serializable{

    /**
     * Defaults to false when never set; nothing here ties it to total or to the list size.
     */
    private boolean more;
    /**
     * Defaults to 0 and is not checked against list.size(), so the two can differ.
     */
    private int total;
    /**
     * Stays null until setList is called, so callers must null-check before iterating.
     */
    private List<ListBean> list;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given reference; passing null puts the list back to its initial unset state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A single entry in the list. It implements Serializable so that a parent with a non-empty
     * list can be serialized.
     */
    public static class ListBean implements Serializable {

        /**
         * The numeric code and its text form in auditStatusTxt are stored separately, and no
         * setter keeps the two in step.
         */
        private int auditStatus;
        private String auditStatusTxt;
        /**
         * A double, so fractional values are kept as sent.
         */
        private double currentSeries;
        private int episodesCount;
        /**
         * An int code rather than a boolean; the class gives its values no meaning.
         */
        private int hasCopyright;
        private String id;
        private String photo;
        private String refreshTag;
        private String refreshTagTxt;
        /**
         * Like auditStatus, state and stateTxt are independent fields with no shared validation,
         * and the same holds for subtype and refreshTag with their text fields.
         */
        private int state;
        private String stateTxt;
        private String subtype;
        private String subtypeTxt;
        private String title;
        /**
         * A long, so values beyond the int range fit.
         */
        private long topTime;
        private String updateHistory;
        private String watchHistory;
        /**
         * Also a double, like currentSeries.
         */
        private double watchSeriesNum;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditStatusTxt() {
            return auditStatusTxt;
        }

        public void setAuditStatusTxt(String auditStatusTxt) {
            this.auditStatusTxt = auditStatusTxt;
        }

        public double getCurrentSeries() {
            return currentSeries;
        }

        public void setCurrentSeries(double currentSeries) {
            this.currentSeries = currentSeries;
        }

        public int getEpisodesCount() {
            return episodesCount;
        }

        public void setEpisodesCount(int episodesCount) {
            this.episodesCount = episodesCount;
        }

        public int getHasCopyright() {
            return hasCopyright;
        }

        public void setHasCopyright(int hasCopyright) {
            this.hasCopyright = hasCopyright;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getRefreshTag() {
            return refreshTag;
        }

        public void setRefreshTag(String refreshTag) {
            this.refreshTag = refreshTag;
        }

        public String getRefreshTagTxt() {
            return refreshTagTxt;
        }

        public void setRefreshTagTxt(String refreshTagTxt) {
            this.refreshTagTxt = refreshTagTxt;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateTxt() {
            return stateTxt;
        }

        public void setStateTxt(String stateTxt) {
            this.stateTxt = stateTxt;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getTopTime() {
            return topTime;
        }

        public void setTopTime(long topTime) {
            this.topTime = topTime;
        }

        public String getWatchHistory() {
            return watchHistory;
        }

        public void setWatchHistory(String watchHistory) {
            this.watchHistory = watchHistory;
        }

        public double getWatchSeriesNum() {
            return watchSeriesNum;
        }

        public void setWatchSeriesNum(double watchSeriesNum) {
            this.watchSeriesNum = watchSeriesNum;
        }

        /**
         * These updateHistory accessors come after the others but behave the same way: a plain
         * read and a plain write.
         */
        public String getUpdateHistory() {
            return updateHistory;
        }

        public void setUpdateHistory(String updateHistory) {
            this.updateHistory = updateHistory;
        }
    }
}
