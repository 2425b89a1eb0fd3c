package com.velvenia.neets.module.my.model;

/**
 * Answer of a profile update: data is the value now stored (the new avatar URL, sex, birthday,
 * nick name or sign).
 */
public class ResultData {
    /**
     * Always a string, even for sex or birthday; the reader converts it.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
