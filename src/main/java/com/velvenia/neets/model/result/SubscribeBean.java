/*
 * Holds one page of list data: a total count, a more flag and a list of ListBean rows. The classes
 * only store values through plain get/set pairs. Nothing is validated or derived. Each field keeps
 * its Java default (0, false or null) until a setter, or a mapper that uses them, fills it.
 */
package com.velvenia.neets.model.result;

import java.io.Serializable;
import java.util.List;

public class SubscribeBean implements Serializable {

    private int total;
    /**
     * The more flag is stored apart from total and list, and nothing here computes it from them,
     * so whoever fills the bean must set all three consistently.
     */
    private boolean more;
    private List<ListBean> list;

    /**
     * Named isMore rather than getMore, following the JavaBeans form for boolean properties that
     * bean-based mappers use to find the property.
     */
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
     * Returns null until setList is called, so callers that iterate must check for null first.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so a row can be created without an enclosing SubscribeBean, which a reflective
     * mapper needs to instantiate it.
     */
    public static class ListBean {

        private String id;
        private String title;
        /**
         * state holds a numeric code and stateTxt a separate text. subtype/subtypeTxt and
         * refreshTag/refreshTagTxt are split the same way. No code keeps either half of a pair in
         * step with the other.
         */
        private int state;
        private String stateTxt;
        private String subtype;
        private String subtypeTxt;
        private String photo;
        private String currentSeries;
        /**
         * episodesCount, currentSeries and watchSeriesNum are Strings, so callers must parse them
         * and handle null or non-numeric text.
         */
        private String episodesCount;
        private String refreshTag;
        private String refreshTagTxt;
        /**
         * An int rather than a boolean, so any value is accepted; unset it reads 0.
         */
        private int hasCopyright;
        private String watchSeriesNum;
        private String watchHistory;
        private String topTime;
        private int recentlyState;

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

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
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

        public int getHasCopyright() {
            return hasCopyright;
        }

        public void setHasCopyright(int hasCopyright) {
            this.hasCopyright = hasCopyright;
        }

        public String getWatchSeriesNum() {
            return watchSeriesNum;
        }

        public void setWatchSeriesNum(String watchSeriesNum) {
            this.watchSeriesNum = watchSeriesNum;
        }

        public String getWatchHistory() {
            return watchHistory;
        }

        public void setWatchHistory(String watchHistory) {
            this.watchHistory = watchHistory;
        }

        public String getTopTime() {
            return topTime;
        }

        public void setTopTime(String topTime) {
            this.topTime = topTime;
        }

        public int getRecentlyState() {
            return recentlyState;
        }

        public void setRecentlyState(int recentlyState) {
            this.recentlyState = recentlyState;
        }
    }
}
