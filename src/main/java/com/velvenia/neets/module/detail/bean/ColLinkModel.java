/*
 * A plain mutable holder for one link entry, with 27 private fields, each with a getter that
 * returns the field as stored and a setter that replaces it. There is no validation, conversion or
 * rule tying one field to another, so any combination of values can be set. Nothing in the class
 * assigns a value itself, so an unset field reads as null for String, 0 for int and 0L for long.
 */
package com.velvenia.neets.module.detail.bean;

public class ColLinkModel {
    private String id;
    /**
     * A raw int with no constants or range check here, so any value set comes back unchanged.
     */
    private int linkType;
    /**
     * An int, not a boolean, so its meaning depends on the values the data source uses; the class
     * treats every int alike.
     */
    private int hasCopyright;
    private int adapterType;
    private String url;
    /**
     * One of only two long fields, together with insertTime; both keep the full 64-bit range, with
     * no narrowing in their accessors.
     */
    private long urlCc;
    private String linkName;
    private String label;
    /**
     * seriesName and seriesNum are independent; no setter keeps them consistent with each other.
     */
    private String seriesName;
    private int seriesNum;
    /**
     * itemId and itemTitle are likewise set separately, so one can be filled while the other stays
     * null.
     */
    private String itemId;
    private String itemTitle;
    /**
     * Another int used as a flag, stored and returned without interpretation, like hasCopyright.
     */
    private int hasWxIntercept;
    private String auxiliaryInfo;
    private int urlScore;
    private String domainName;
    private int likeCount;
    private String insertUserId;
    /**
     * The insertUser fields form a group that only callers keep consistent; setting one leaves the
     * others as they were.
     */
    private String insertUserName;
    private String insertUserAvatar;
    /**
     * No unit or time-zone conversion happens here; the long is returned exactly as set.
     */
    private long insertTime;
    private int relNum;
    /**
     * A raw int status with no allowed set of values defined in this class.
     */
    private int auditStatus;
    private String firstDomainName;
    /**
     * Held as a String next to the separate playScoreTxt; neither is parsed or derived from the
     * other here.
     */
    private String playScore;
    private String playScoreTxt;
    /**
     * Plain int; the class itself neither sorts nor compares entries by it.
     */
    private int weight;

    /**
     * Setters return void, so unlike ItemDetailMultiBean's setters they cannot be chained.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getHasCopyright() {
        return hasCopyright;
    }

    public void setHasCopyright(int hasCopyright) {
        this.hasCopyright = hasCopyright;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUrlCc() {
        return urlCc;
    }

    public void setUrlCc(long urlCc) {
        this.urlCc = urlCc;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getSeriesNum() {
        return seriesNum;
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getHasWxIntercept() {
        return hasWxIntercept;
    }

    public void setHasWxIntercept(int hasWxIntercept) {
        this.hasWxIntercept = hasWxIntercept;
    }

    public String getAuxiliaryInfo() {
        return auxiliaryInfo;
    }

    public void setAuxiliaryInfo(String auxiliaryInfo) {
        this.auxiliaryInfo = auxiliaryInfo;
    }

    public int getUrlScore() {
        return urlScore;
    }

    public void setUrlScore(int urlScore) {
        this.urlScore = urlScore;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getInsertUserId() {
        return insertUserId;
    }

    public void setInsertUserId(String insertUserId) {
        this.insertUserId = insertUserId;
    }

    public String getInsertUserName() {
        return insertUserName;
    }

    public void setInsertUserName(String insertUserName) {
        this.insertUserName = insertUserName;
    }

    public String getInsertUserAvatar() {
        return insertUserAvatar;
    }

    public void setInsertUserAvatar(String insertUserAvatar) {
        this.insertUserAvatar = insertUserAvatar;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public int getRelNum() {
        return relNum;
    }

    public void setRelNum(int relNum) {
        this.relNum = relNum;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getFirstDomainName() {
        return firstDomainName;
    }

    public void setFirstDomainName(String firstDomainName) {
        this.firstDomainName = firstDomainName;
    }

    public String getPlayScore() {
        return playScore;
    }

    public void setPlayScore(String playScore) {
        this.playScore = playScore;
    }

    public String getPlayScoreTxt() {
        return playScoreTxt;
    }

    public void setPlayScoreTxt(String playScoreTxt) {
        this.playScoreTxt = playScoreTxt;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
