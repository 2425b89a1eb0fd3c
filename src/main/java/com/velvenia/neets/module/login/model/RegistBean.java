package com.velvenia.neets.module.login.model;

import java.io.Serializable;

/**
 * Answer of a login or registration: the uid becomes the saved user's aliasId.
 */
public class RegistBean implements Serializable {
    /**
     * Null until set. Stays null when the answer has no uid.
     */
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
