package com.velvenia.neets.module.detail.bean;

import io.realm.RealmObject;

/**
 * Realm record: an episode of a web theme the user opened; isRecently marks the last one.
 */
public class ItemWebSourceChildDataBase extends RealmObject {
    private String id;
    private boolean isRecently;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isRecently() {
        return isRecently;
    }

    public void setRecently(boolean recently) {
        this.isRecently = recently;
    }
}
