package com.velvenia.neets.module.detail.bean;

import io.realm.RealmObject;

/**
 * Realm record of a drama list the user recommended a video to.
 */
public class ItemDramaBean extends RealmObject {
    /**
     * Only the id is stored; there is no primary key, so Realm accepts duplicates.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
