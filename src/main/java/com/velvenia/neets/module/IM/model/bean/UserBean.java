package com.velvenia.neets.module.IM.model.bean;

/**
 * The IM account of the signed-in user: its id and the signature the IM login needs.
 */
public class UserBean {
    private String userId;
    private String urlSig;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUrlSig() {
        return urlSig;
    }

    public void setUrlSig(String urlSig) {
        this.urlSig = urlSig;
    }
}
