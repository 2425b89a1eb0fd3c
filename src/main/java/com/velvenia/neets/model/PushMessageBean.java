/*
 * Plain holder for a push message: flag, name and param strings plus six upper-case string
 * properties whose fields are declared at the end of the class. Nothing in the class relates flag
 * to those properties or checks that any of them is set. Each getter returns null until its setter
 * runs.
 */
package com.velvenia.neets.model;

public class PushMessageBean {
    /**
     * flag, name and param are stored exactly as given, with no parsing or check.
     */
    private String flag;
    private String name;
    private String param;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    /**
     * The six upper-case properties use getters and setters named exactly after their fields,
     * which are declared after all the accessors.
     */
    public String getITEM_DETAIL() {
        return ITEM_DETAIL;
    }

    public void setITEM_DETAIL(String ITEM_DETAIL) {
        this.ITEM_DETAIL = ITEM_DETAIL;
    }

    public String getCOL_ITEM_DETAIL() {
        return COL_ITEM_DETAIL;
    }

    public void setCOL_ITEM_DETAIL(String COL_ITEM_DETAIL) {
        this.COL_ITEM_DETAIL = COL_ITEM_DETAIL;
    }

    public String getTOPIC_DETAIL() {
        return TOPIC_DETAIL;
    }

    public void setTOPIC_DETAIL(String TOPIC_DETAIL) {
        this.TOPIC_DETAIL = TOPIC_DETAIL;
    }

    public String getTEXT_NOTE_DETAIL() {
        return TEXT_NOTE_DETAIL;
    }

    public void setTEXT_NOTE_DETAIL(String TEXT_NOTE_DETAIL) {
        this.TEXT_NOTE_DETAIL = TEXT_NOTE_DETAIL;
    }

    public String getVIDEO_NOTE_DETAIL() {
        return VIDEO_NOTE_DETAIL;
    }

    public void setVIDEO_NOTE_DETAIL(String VIDEO_NOTE_DETAIL) {
        this.VIDEO_NOTE_DETAIL = VIDEO_NOTE_DETAIL;
    }

    public String getEXTERNAL_URL() {
        return EXTERNAL_URL;
    }

    public void setEXTERNAL_URL(String EXTERNAL_URL) {
        this.EXTERNAL_URL = EXTERNAL_URL;
    }

    //单个视频介绍页面
    private String ITEM_DETAIL;
    //合集视频介绍页面
    private String COL_ITEM_DETAIL;
    //话题详情
    private String TOPIC_DETAIL;
    //笔记（图集）
    private String TEXT_NOTE_DETAIL;
    //视频笔记（短视频）
    private String VIDEO_NOTE_DETAIL;
    //外部url
    private String EXTERNAL_URL;
}
