package com.velvenia.neets.model;

/**
 * Reply of an action (like, share, feedback) that only carries a message for the user.
 */
public class BaseMsgBean {

    /**
     * Null until setMessage is called, so callers showing it should expect that.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
