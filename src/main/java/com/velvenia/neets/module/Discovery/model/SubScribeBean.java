/*
 * Serializable holder for a subscription-style response: a paging flag, a total, a recent-update
 * count and a list of ListBean entries. NewDiscoveryModel.getSubscribe copies the total, the count
 * and the list onto a type-2 MultDiscoveryInfo, while the discovery subscribers pass the whole
 * bean to the view. Each ListBean keeps state codes, text labels, episode counts and watch
 * progress, and getText turns those numbers into a short status label.
 */
package com.velvenia.neets.module.Discovery.model;

import java.io.Serializable;
import java.util.List;

public class SubScribeBean implements Serializable {

    private boolean more;
    private int total;
    /**
     * Copied onto the type-2 discovery entry together with total.
     */
    private int recentlyUpdateCount;
    /**
     * Handed as the subscribe list of the type-2 entry.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRecentlyUpdateCount(int recentlyUpdateCount) {
        this.recentlyUpdateCount = recentlyUpdateCount;
    }

    public int getRecentlyUpdateCount() {
        return recentlyUpdateCount;
    }

    public static class ListBean {

        private String id;
        private String title;
        private int state;
        private String stateTxt;
        private int auditStatus;
        private String auditStatusTxt;
        private String subtype;
        private String subtypeTxt;
        private String photo;
        /**
         * Episode counts are doubles. getText truncates both toward zero with intValue before
         * comparing them, so 9.7 counts as 9.
         */
        private double currentSeries;
        private int episodesCount;
        private String refreshTag;
        private String refreshTagTxt;
        private int hasCopyright;
        private int hideResource;
        /**
         * Compared against currentSeries in getText; a value that truncates to 0 leads to the
         * no-record label in most branches.
         */
        private double watchSeriesNum;
        private String watchHistory;
        private long topTime;

        public String getUpdateHistory() {
            return updateHistory;
        }

        public void setUpdateHistory(String updateHistory) {
            this.updateHistory = updateHistory;
        }

        private String updateHistory;//最近更新历史

        public String getCurrentSeriesTxt() {
            return currentSeriesTxt;
        }

        public void setCurrentSeriesTxt(String currentSeriesTxt) {
            this.currentSeriesTxt = currentSeriesTxt;
        }

        private String currentSeriesTxt;//最近更新集数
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

        public int getHideResource() {
            return hideResource;
        }

        public void setHideResource(int hideResource) {
            this.hideResource = hideResource;
        }

        public double getWatchSeriesNum() {
            return watchSeriesNum;
        }

        public void setWatchSeriesNum(double watchSeriesNum) {
            this.watchSeriesNum = watchSeriesNum;
        }

        public String getWatchHistory() {
            return watchHistory;
        }

        public void setWatchHistory(String watchHistory) {
            this.watchHistory = watchHistory;
        }

        public long getTopTime() {
            return topTime;
        }

        public void setTopTime(long topTime) {
            this.topTime = topTime;
        }

        /**
         * Builds the status label from the bean passed in, not from this instance. A missing
         * subtype counts as a non-movie. An unknown state on a non-movie gives an empty string.
         */
        public String getText(ListBean bean) {
            // Starts empty, and only a matching branch below replaces it.
            String text = "";
            if ("movie".equals(bean.getSubtype())) {
                // For a movie, only state 1 gives the movie label; any other state, including 0
                // and 2, gives the waiting-for-update label.
                if (bean.getState() == 1) {
                    text = "电影";
                } else {
                    text = "等待更新";
                }
            } else {
                // In the state-0 branch the equality test comes first, so 0 watched of 0 current
                // gives the pending label rather than the no-record label.
                if (bean.getState() == 0) {
                    int warch = Double.valueOf(bean.getWatchSeriesNum()).intValue();
                    int current = Double.valueOf(bean.getCurrentSeries()).intValue();
                    if (warch == current) {
                        text = "待更新";
                    } else if (warch > 0) {
                        // The unwatched count is current minus watched: current 12.0 and watched
                        // 9.7 truncate to 12 and 9, which gives 3 followed by the unwatched
                        // suffix.
                        text = (current - warch) + "集未看";
                    } else {
                        text = "无观看记录";
                    }
                } else if (bean.getState() == 1) {
                    int warch = Double.valueOf(bean.getWatchSeriesNum()).intValue();
                    int current = Double.valueOf(bean.getCurrentSeries()).intValue();
                    // Unlike state 0, the finished label here also needs warch above zero, so 0 of
                    // 0 falls through to the no-record label.
                    if (warch == current && warch > 0) {
                        text = "已看完";
                    } else if (warch > 0) {
                        text = (current - warch) + "集未看";
                    } else {
                        text = "无观看记录";
                    }
                } else if (bean.getState() == 2) {
                    // State 2 gives the waiting label whatever the counts are.
                    text = "等待更新";
                }
            }
            return text;
        }
    }
}
