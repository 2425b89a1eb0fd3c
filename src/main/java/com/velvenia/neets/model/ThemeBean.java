/*
 * Holds the search hits of one site as two levels: themes, each with its series entries. Fields
 * are plain strings and ints set through accessors, and domainName and auxiliaryInfo appear on
 * both levels without anything keeping them in step.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * The themes (videos) of one web site that match a search key; label holds the site's tags,
 * separated by spaces.
 */
public class ThemeBean {
    /**
     * One string holding all tags; splitting on a space yields them, e.g. "a b c" gives three
     * tags, while repeated spaces give empty parts with String.split(" ").
     */
    private String label;
    private List<ThemesBean> themes;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<ThemesBean> getThemes() {
        return themes;
    }

    public void setThemes(List<ThemesBean> themes) {
        this.themes = themes;
    }

    /**
     * One theme; nothing here ties seriesCount to series.size(), so a count above the list length
     * is kept as is.
     */
    public static class ThemesBean {
        private String themeId;
        private String themeName;
        private String domainName;
        private String auxiliaryInfo;
        private int seriesCount;
        /**
         * Null until setSeries runs.
         */
        private List<SeriesBean> series;

        public String getThemeId() {
            return themeId;
        }

        public void setThemeId(String themeId) {
            this.themeId = themeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public String getAuxiliaryInfo() {
            return auxiliaryInfo;
        }

        public void setAuxiliaryInfo(String auxiliaryInfo) {
            this.auxiliaryInfo = auxiliaryInfo;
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

        /**
         * One series entry, carrying the video name and videoUrl alongside its own seriesName,
         * seriesNum and seriesUrl.
         */
        public static class SeriesBean {
            /**
             * id is a String, compared with equals.
             */
            private String id;
            private String videoName;
            /**
             * videoUrl and seriesUrl are separate strings; nothing here derives one from the
             * other.
             */
            private String videoUrl;
            private String seriesName;
            /**
             * Series number kept as a String, so numeric order needs parsing; compared as text,
             * "10" comes before "2".
             */
            private String seriesNum;
            private String seriesUrl;
            /**
             * domainName and auxiliaryInfo repeat the theme-level fields and may differ from them;
             * this class does not check.
             */
            private String domainName;
            private String auxiliaryInfo;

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

            public String getAuxiliaryInfo() {
                return auxiliaryInfo;
            }

            public void setAuxiliaryInfo(String auxiliaryInfo) {
                this.auxiliaryInfo = auxiliaryInfo;
            }
        }
    }
}
