/*
 * Plain data holder for one article and its related items, read and written only through paired
 * getters and setters that perform no validation and derive no values.
 */
package com.velvenia.neets.module.Discovery.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable article detail as returned by the server; nested RelateListBean is Serializable too,
 * so a non-empty relateList is serialized along with the article.
 */
public class ArticleDetailBean implements Serializable {

    /**
     * Neither this class nor RelateListBean declares serialVersionUID, so Java computes one from
     * the class structure; adding, removing or retyping fields makes previously serialized
     * instances throw InvalidClassException on reading. Int fields default to 0 and String fields
     * to null until set.
     */
    private int id;
    /**
     * Kept as a String; no date parsing or formatting happens here.
     */
    private String updateTime;
    private String title;
    private String imageUrl;
    private int articleSource;
    private String sourceName;
    private String articleLink;
    private int topFlag;
    private String remark;
    /**
     * Stored on its own and never computed from, or checked against, relateList's size.
     */
    private int relateCount;
    /**
     * Null until setRelateList is called.
     */
    private List<RelateListBean> relateList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getArticleSource() {
        return articleSource;
    }

    public void setArticleSource(int articleSource) {
        this.articleSource = articleSource;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getArticleLink() {
        return articleLink;
    }

    public void setArticleLink(String articleLink) {
        this.articleLink = articleLink;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRelateCount() {
        return relateCount;
    }

    public void setRelateCount(int relateCount) {
        this.relateCount = relateCount;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this bean.
     */
    public List<RelateListBean> getRelateList() {
        return relateList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setRelateList(List<RelateListBean> relateList) {
        this.relateList = relateList;
    }

    /**
     * Static nested class, so an instance can exist and be serialized without an enclosing
     * article. Its id is a String while the outer id is an int.
     */
    public static class RelateListBean implements Serializable {

        private String id;
        private String title;
        private String imageUrl;
        private int auditStatus;
        private int target;
        private String targetDetail;
        private String extras;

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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public String getTargetDetail() {
            return targetDetail;
        }

        public void setTargetDetail(String targetDetail) {
            this.targetDetail = targetDetail;
        }

        public String getExtras() {
            return extras;
        }

        public void setExtras(String extras) {
            this.extras = extras;
        }
    }
}
