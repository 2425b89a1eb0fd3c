/*
 * Mirrors a nested result of three levels: the page holds sites, each site holds themes, and each
 * theme holds series entries. Every level is a plain getter and setter holder, filled by assigning
 * whole lists, so nothing here keeps the counts in step with the lists they describe.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * One page of the whole-web search, grouped by site: the number of sites and of themes (as text),
 * and for each site its name, labels and themes, each theme with its series.
 */
public class NewWebSeachBean {

    /**
     * Kept as String, so arithmetic on it needs parsing and must cope with null or non-numeric
     * text; e.g. "12" parses to 12.
     */
    private String total;
    private String totalThemes;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalThemes() {
        return totalThemes;
    }

    public void setTotalThemes(String totalThemes) {
        this.totalThemes = totalThemes;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One site group: name and label are plain strings and themes holds the results under that
     * site.
     */
    public static class ListBean {
        private String name;
        private String label;
        private List<ThemesBean> themes;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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
         * One theme; domainName is repeated here and in each series entry, so the two can differ
         * and nothing reconciles them.
         */
        public static class ThemesBean {
            private String themeId;
            private String themeName;
            private String domainName;
            /**
             * Only the theme level of this class has videoUrl; series entries carry seriesUrl
             * instead.
             */
            private String videoUrl;
            /**
             * auxiliaryInfo is passed through as an opaque String; nothing here parses it.
             */
            private String auxiliaryInfo;
            /**
             * Nothing here ties this count to series.size(), so a count of 40 with a list of 10
             * entries is accepted as is.
             */
            private int seriesCount;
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

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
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
             * One series entry; id is a String here, so it is compared as text, not as a number.
             */
            public static class SeriesBean {
                private String id;
                private String seriesName;
                private String seriesUrl;
                /**
                 * Null when not set; callers reading it should not assume it matches the theme's
                 * domainName.
                 */
                private String domainName;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSeriesName() {
                    return seriesName;
                }

                public void setSeriesName(String seriesName) {
                    this.seriesName = seriesName;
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
            }
        }
    }
}
