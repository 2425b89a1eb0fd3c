/*
 * Plain data holder for a feed block: three independent lists, each with its own nested bean type,
 * and no logic beyond getters and setters. Object fields stay null and number fields 0 until set,
 * so readers must check each list before use. Video entries come in two shapes: ItemsBean.ListBean
 * directly inside a module, and ColsBean.SeriesBean.ListBeanX one level deeper inside an
 * inventory.
 */
package com.velvenia.neets.module.inventory.model;

import java.util.List;

/**
 * One block of the discovery feed: video modules (items), inventories (cols) and topics.
 */
public class InformationFlowBean {
    /**
     * Each list is null until set, independently of the other two.
     */
    private List<ItemsBean> items;
    private List<ColsBean> cols;
    private List<TopicBean> topics;

    /**
     * Getters return the stored list itself, not a copy, so editing it edits this bean.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<ColsBean> getCols() {
        return cols;
    }

    public void setCols(List<ColsBean> cols) {
        this.cols = cols;
    }

    /**
     * May be null even when items and cols are set.
     */
    public List<TopicBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicBean> topics) {
        this.topics = topics;
    }

    /**
     * A module of videos.
     */
    public static class ItemsBean {
        /**
         * moduleId and moduleType are ints, so a module without them reads as 0.
         */
        private int moduleId;
        private int moduleType;
        private String moduleTitle;
        /**
         * subTitle and moduleDesc are separate from moduleTitle and may each be null on their own.
         */
        private String subTitle;
        private String moduleDesc;
        /**
         * The videos of the module, as ItemsBean.ListBean entries.
         */
        private List<ListBean> list;

        public int getModuleId() {
            return moduleId;
        }

        /**
         * No setter here validates its input; each one simply replaces the stored value.
         */
        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

        public int getModuleType() {
            return moduleType;
        }

        public void setModuleType(int moduleType) {
            this.moduleType = moduleType;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getModuleDesc() {
            return moduleDesc;
        }

        public void setModuleDesc(String moduleDesc) {
            this.moduleDesc = moduleDesc;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A video within a module; unlike ListBeanX it also carries hot and updateHistory.
         */
        public static class ListBean {
            private String id;
            private String title;
            private String photo;
            /**
             * An int, so a missing value reads as 0.
             */
            private int hot;
            private String updateHistory;
            /**
             * 3 while the video is held back by review.
             */
            private int auditStatus;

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

            public int getHot() {
                return hot;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            /**
             * Stored as a plain string; this class neither parses nor formats it.
             */
            public String getUpdateHistory() {
                return updateHistory;
            }

            public void setUpdateHistory(String updateHistory) {
                this.updateHistory = updateHistory;
            }

            /**
             * Returns 0 when the value was never set, which is not the held-back 3.
             */
            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }
        }
    }

    /**
     * An inventory with its first videos.
     */
    public static class ColsBean {
        private String id;
        private String title;
        private String remark;
        /**
         * itemCount is stored as given and is not derived from series.list.
         */
        private int itemCount;
        private String insertUserName;
        /**
         * True when the user may close the card with a reason.
         */
        private boolean hasFeedBack;
        /**
         * The videos sit one level down, in series.list, so reading them needs a null check on
         * series and then on its list.
         */
        private SeriesBean series;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public String getInsertUserName() {
            return insertUserName;
        }

        public void setInsertUserName(String insertUserName) {
            this.insertUserName = insertUserName;
        }

        /**
         * Named with the is prefix of a boolean bean getter; false when never set.
         */
        public boolean isHasFeedBack() {
            return hasFeedBack;
        }

        public void setHasFeedBack(boolean hasFeedBack) {
            this.hasFeedBack = hasFeedBack;
        }

        public SeriesBean getSeries() {
            return series;
        }

        public void setSeries(SeriesBean series) {
            this.series = series;
        }

        /**
         * Holds only the list of ListBeanX entries.
         */
        public static class SeriesBean {
            private List<ListBeanX> list;

            /**
             * Returns the stored list, which may be null even when series itself is set.
             */
            public List<ListBeanX> getList() {
                return list;
            }

            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            /**
             * A separate type from ItemsBean.ListBean, with no hot or updateHistory, so entries of
             * one list cannot be put in the other.
             */
            public static class ListBeanX {
                private String id;
                private String title;
                private String photo;
                /**
                 * 3 while the video is held back by review.
                 */
                private int auditStatus;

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

                /**
                 * Returns 0 when never set, not 3.
                 */
                public int getAuditStatus() {
                    return auditStatus;
                }

                public void setAuditStatus(int auditStatus) {
                    this.auditStatus = auditStatus;
                }
            }
        }
    }

    /**
     * A topic; resourceId is the topic's id.
     */
    public static class TopicBean {
        /**
         * An int, while the ids of videos and inventories here are strings, so comparing them
         * needs a conversion.
         */
        private int resourceId;
        private String topicName;
        /**
         * The topic image's address as a string; this class neither checks nor loads it.
         */
        private String imageUrl;
        /**
         * An int that reads 0 when the value was never set.
         */
        private int joinCount;

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getJoinCount() {
            return joinCount;
        }

        /**
         * Takes any int, negative included; no range is checked.
         */
        public void setJoinCount(int joinCount) {
            this.joinCount = joinCount;
        }
    }
}
