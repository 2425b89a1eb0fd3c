package com.velvenia.neets.module.detail.bean;

import io.realm.RealmObject;

/**
 * Realm record: a source of a video the user opened, with its name; isRecently marks the last one.
 */
public class ItemSeriesDataBase extends RealmObject {
    private String id;
    private String name;
    /**
     * Realm stores fields by their Java names, so renaming one changes the schema and needs a
     * migration; there is no primary key, so ids can repeat.
     */
    private boolean isRecently;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRecently() {
        return isRecently;
    }

    public void setRecently(boolean recently) {
        this.isRecently = recently;
    }
}
