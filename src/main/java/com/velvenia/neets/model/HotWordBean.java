/*
 * Plain holder for a message and a list of words; setList stores the caller's list reference
 * itself, so later changes to that list show through getList.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * Hot search words, most searched first.
 */
public class HotWordBean {

    private String message;
    private List<String> list;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
