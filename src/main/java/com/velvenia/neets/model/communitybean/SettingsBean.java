/*
 * Holds a message type code and an on/off flag. With no explicit constructor, a new instance
 * starts at 0 and false until its setters run.
 */
package com.velvenia.neets.model.communitybean;

public class SettingsBean {

    private int msgType;
    private boolean open;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
