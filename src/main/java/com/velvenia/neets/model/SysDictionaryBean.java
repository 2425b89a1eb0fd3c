package com.velvenia.neets.model;

/**
 * One dictionary entry, e.g. a report reason: code is sent back as the flag, name is shown.
 */
public class SysDictionaryBean {

    /**
     * Send code, not name, back as the flag; name is only for display.
     */
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
