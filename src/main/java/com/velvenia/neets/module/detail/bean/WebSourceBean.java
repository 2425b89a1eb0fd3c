/*
 * Describes web sources in three nested levels: WebSourceBean holds two totals, a more flag and
 * the site list; each ListBean site holds its name, label, theme count and ThemesBean list; each
 * theme holds its episodes as ThemesBean.SeriesBean rows. Beside its site data, each theme also
 * carries watchState, recentlyWatch, first and last, which describe the user's history and the
 * list layout rather than the site. All accessors read or write fields directly, so lists are kept
 * by reference and unset fields read as null, 0 or false.
 */
package com.velvenia.neets.module.detail.bean;

import java.util.List;

/**
 * Web sources grouped by site: each site (ListBean) with its themes (a video on that site), each
 * theme with its episodes. total counts the sites, totalThemes the themes.
 */
public class WebSourceBean {
    /**
     * total and totalThemes are stored, not computed; nothing here checks them against list.size()
     * or against the sum of themeCount.
     */
    private int total;
    private int totalThemes;
    /**
     * Stored as given, not derived from the totals or from the length of list.
     */
    private boolean more;
    /**
     * Null until setList is called, so check it before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalThemes() {
        return totalThemes;
    }

    public void setTotalThemes(int totalThemes) {
        this.totalThemes = totalThemes;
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
        /**
         * The site's domain name and its label.
         */
        private String name;
        private String label;
        /**
         * A stored count; nothing ties it to themes.size(), so iterate using the list's own
         * length.
         */
        private int themeCount;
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

        public int getThemeCount() {
            return themeCount;
        }

        public void setThemeCount(int themeCount) {
            this.themeCount = themeCount;
        }

        public List<ThemesBean> getThemes() {
            return themes;
        }

        public void setThemes(List<ThemesBean> themes) {
            this.themes = themes;
        }

        public static class ThemesBean {
            private String themeId;
            private String themeName;
            /**
             * A theme and each of its SeriesBean rows carry their own domainName and videoUrl, and
             * setting one level does not change the other.
             */
            private String domainName;
            private String videoUrl;
            private String auxiliaryInfo;
            /**
             * Like themeCount, a stored number kept apart from series.size().
             */
            private int seriesCount;
            private List<SeriesBean> series;
            /**
             * 1 when the user has watched it (set from the saved sources), else 0.
             */
            private int watchState;
            /**
             * Independent of watchState; each setter touches only its own field, so a theme can be
             * marked recently watched while watchState is still 0.
             */
            private boolean recentlyWatch;
            /**
             * Whether the theme is the first or the last of its site, for the dividers.
             */
            private boolean first;
            /**
             * Set apart from first, so when a site has a single theme, that theme needs both flags
             * set, each by its own setter.
             */
            private boolean last;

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

            public int getWatchState() {
                return watchState;
            }

            /**
             * Plain int, so a theme never set reads 0, the unwatched value.
             */
            public void setWatchState(int watchState) {
                this.watchState = watchState;
            }

            public boolean isRecentlyWatch() {
                return recentlyWatch;
            }

            public void setRecentlyWatch(boolean recentlyWatch) {
                this.recentlyWatch = recentlyWatch;
            }

            public boolean isFirst() {
                return first;
            }

            public void setFirst(boolean first) {
                this.first = first;
            }

            public boolean isLast() {
                return last;
            }

            public void setLast(boolean last) {
                this.last = last;
            }

            /**
             * Episode row of a theme; it shares its simple name with the top-level SeriesBean and
             * with ItemSeriesBean.SeriesBean but has different fields, so refer to it as
             * ThemesBean.SeriesBean.
             */
            public static class SeriesBean {
                private String id;
                private String seriesName;
                /**
                 * The episode number is a String here, unlike the double seriesNum of
                 * ItemSeriesBean.
                 */
                private String seriesNum;
                /**
                 * seriesUrl and videoUrl are two separate URLs on the same row; nothing here
                 * relates one to the other.
                 */
                private String seriesUrl;
                private String videoUrl;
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

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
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
