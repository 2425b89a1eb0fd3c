/*
 * Groups the episodes one web site offers for a video: the site's domain name, an episode count,
 * and the list of SeriesBean entries. Each entry carries its own links and names plus the
 * client-side watch marks, which default to 0 and false.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * The episodes of one theme (a video on one web site).
 */
public class WebSeriesBean {
    private String domainName;
    /**
     * Set separately from series, so it can differ from series.size(); series may also be null
     * while this count is nonzero.
     */
    private int seriesCount;
    private List<SeriesBean> series;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getSeriesCount() {
        return seriesCount;
    }

    public void setSeriesCount(int seriesCount) {
        this.seriesCount = seriesCount;
    }

    public List<SeriesBean> getSeries() {
        return series;
    }

    public void setSeries(List<SeriesBean> series) {
        this.series = series;
    }

    public static class SeriesBean {
        private String id;
        private String videoName;
        private String videoUrl;
        private String seriesName;
        /**
         * Episode number as text, e.g. "12"; sort by the parsed value, since text order puts "10"
         * before "2".
         */
        private String seriesNum;
        private String seriesUrl;
        /**
         * Repeats the site's domain on each episode, so an episode taken out of the list still
         * knows its site.
         */
        private String domainName;
        /**
         * 1 when the user has watched it (set from the episodes saved in Realm), else 0.
         */
        private int watchState;
        /**
         * Separate from watchState and false until the client sets it.
         */
        private boolean recentlyWatch;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getSeriesNum() {
            return seriesNum;
        }

        public void setSeriesNum(String seriesNum) {
            this.seriesNum = seriesNum;
        }

        public String getSeriesUrl() {
            return seriesUrl;
        }

        public void setSeriesUrl(String seriesUrl) {
            this.seriesUrl = seriesUrl;
        }

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public int getWatchState() {
            return watchState;
        }

        public void setWatchState(int watchState) {
            this.watchState = watchState;
        }

        public boolean isRecentlyWatch() {
            return recentlyWatch;
        }

        public void setRecentlyWatch(boolean recentlyWatch) {
            this.recentlyWatch = recentlyWatch;
        }
    }
}
