/*
 * Plain data holders for the footprint tree, with getters and setters and no logic. Node gives
 * every level a lineshow flag that starts true, and Entry gives the three entry levels their
 * shared title, time and target fields. The deepest level, ItemsBeanSon, adds nothing to Entry, so
 * the tree stops there. Several nested classes share a short name; for example
 * FootPrintBean.DataBean.ListBeanX.ListBean differs from the ListBean types in other beans, so
 * imports must name the right one.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * One page of the user's footprints (足迹), grouped as a tree: year, day (dateTime in ms), operation
 * group (operateTxt, with the time range startMills..endMills it covers), then the marked entries
 * up to three levels deep. An entry opens its target by urlFlag, id, url and extra (a JSON text).
 * The lineshow, visible, selected and imageId fields are display state that the app sets itself.
 */
public class FootPrintBean {

    /**
     * A count stored on its own; it is not derived from data.
     */
    private int total;
    /**
     * The years of this page; null until setData is called.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * What every level of the tree has: whether its connector line shows.
     */
    public static class Node {
        /**
         * Each new node starts with the line shown, until the display code turns it off.
         */
        private boolean lineshow = true;

        public boolean getLineshow() {
            return lineshow;
        }

        public void setLineshow(boolean lineshow) {
            this.lineshow = lineshow;
        }
    }

    /**
     * A marked entry: its title, when it was marked, and the target it opens.
     */
    public static class Entry extends Node {
        /**
         * Title text of the entry, shown as given.
         */
        private String title;
        /**
         * When the entry was marked, in milliseconds, the same unit as the day's dateTime.
         */
        private long dateTime;
        /**
         * A code for how the target opens; this class does not interpret it.
         */
        private int urlFlag;
        private String id;
        private String url;
        /**
         * A JSON text kept as a string; it is parsed only where it is read.
         */
        private String extra;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getDateTime() {
            return dateTime;
        }

        public void setDateTime(long dateTime) {
            this.dateTime = dateTime;
        }

        public int getUrlFlag() {
            return urlFlag;
        }

        public void setUrlFlag(int urlFlag) {
            this.urlFlag = urlFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    /** 年 */
    public static class DataBean extends Node {
        /**
         * Stored as text, not a number.
         */
        private String year;
        /**
         * The days of this year; null until set.
         */
        private List<ListBeanX> list;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /** 日 */
        public static class ListBeanX extends Node {
            /**
             * The day, in milliseconds.
             */
            private long dateTime;
            /**
             * The operation groups of this day; null until set.
             */
            private List<ListBean> list;

            public long getDateTime() {
                return dateTime;
            }

            public void setDateTime(long dateTime) {
                this.dateTime = dateTime;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /** 一组操作，如"在某站观看" */
            public static class ListBean extends Node {
                private String operateTxt;
                /**
                 * A code for the kind of operation, stored as given.
                 */
                private int operateType;
                /**
                 * startMills and endMills bound, in milliseconds, the time the group covers;
                 * nothing here checks that the start comes first.
                 */
                private long startMills;
                private long endMills;
                /**
                 * The first-level entries of the group; null until set.
                 */
                private List<ItemsBeanX> items;

                public String getOperateTxt() {
                    return operateTxt;
                }

                public void setOperateTxt(String operateTxt) {
                    this.operateTxt = operateTxt;
                }

                public int getOperateType() {
                    return operateType;
                }

                public void setOperateType(int operateType) {
                    this.operateType = operateType;
                }

                public long getStartMills() {
                    return startMills;
                }

                public void setStartMills(long startMills) {
                    this.startMills = startMills;
                }

                public long getEndMills() {
                    return endMills;
                }

                public void setEndMills(long endMills) {
                    this.endMills = endMills;
                }

                public List<ItemsBeanX> getItems() {
                    return items;
                }

                public void setItems(List<ItemsBeanX> items) {
                    this.items = items;
                }

                /** 足迹第一层，带勾选框 */
                public static class ItemsBeanX extends Entry {
                    /**
                     * A second line of text under the title.
                     */
                    private String subTitle;
                    /**
                     * The second-level entries under this one; null until set.
                     */
                    private List<ItemsBean> items;
                    /**
                     * This entry's own copies of the group fields; they are stored separately and
                     * not kept in step with the enclosing group's values.
                     */
                    private String operateTxt;
                    private int operateType;
                    private long startMills;
                    private long endMills;
                    /**
                     * Display state set by the app; it starts false and is not read from the
                     * server's data here.
                     */
                    private boolean seriesvisible;
                    /**
                     * Display state; separate from the timevisible field of ItemsBean.
                     */
                    private boolean timevisible;
                    /**
                     * Checkbox state, read through getIsSelecte and set through setIsSelecte; it
                     * starts false.
                     */
                    private boolean isSelecte;
                    /**
                     * An image resource id chosen by the app for this entry; 0 until set.
                     */
                    private int imageId;

                    public String getSubTitle() {
                        return subTitle;
                    }

                    public void setSubTitle(String subTitle) {
                        this.subTitle = subTitle;
                    }

                    public List<ItemsBean> getItems() {
                        return items;
                    }

                    public void setItems(List<ItemsBean> items) {
                        this.items = items;
                    }

                    public String getOperateTxt() {
                        return operateTxt;
                    }

                    public void setOperateTxt(String operateTxt) {
                        this.operateTxt = operateTxt;
                    }

                    public int getOperateType() {
                        return operateType;
                    }

                    public void setOperateType(int operateType) {
                        this.operateType = operateType;
                    }

                    public long getStartMills() {
                        return startMills;
                    }

                    public void setStartMills(long startMills) {
                        this.startMills = startMills;
                    }

                    public long getEndMills() {
                        return endMills;
                    }

                    public void setEndMills(long endMills) {
                        this.endMills = endMills;
                    }

                    /**
                     * Boolean getters here are named getX, not isX, so code that maps properties
                     * by name sees them under these names.
                     */
                    public boolean getSeriesvisible() {
                        return seriesvisible;
                    }

                    public void setSeriesvisible(boolean seriesvisible) {
                        this.seriesvisible = seriesvisible;
                    }

                    public boolean getTimevisible() {
                        return timevisible;
                    }

                    public void setTimevisible(boolean timevisible) {
                        this.timevisible = timevisible;
                    }

                    public boolean getIsSelecte() {
                        return isSelecte;
                    }

                    public void setIsSelecte(boolean isSelecte) {
                        this.isSelecte = isSelecte;
                    }

                    public int getImageId() {
                        return imageId;
                    }

                    public void setImageId(int imageId) {
                        this.imageId = imageId;
                    }

                    /** 足迹第二层 */
                    public static class ItemsBean extends Entry {
                        /**
                         * Display state for this level, starting false.
                         */
                        private boolean timevisible;
                        /**
                         * The third-level entries; null until set.
                         */
                        private List<ItemsBeanSon> items;

                        public boolean getTimevisible() {
                            return timevisible;
                        }

                        public void setTimevisible(boolean timevisible) {
                            this.timevisible = timevisible;
                        }

                        public List<ItemsBeanSon> getItems() {
                            return items;
                        }

                        public void setItems(List<ItemsBeanSon> items) {
                            this.items = items;
                        }

                        /** 足迹第三层 */
                        public static class ItemsBeanSon extends Entry {
                        }
                    }
                }
            }
        }
    }
}
