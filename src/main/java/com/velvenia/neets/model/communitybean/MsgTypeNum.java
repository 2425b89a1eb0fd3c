/*
 * Wraps one int message count, given at construction and replaceable later through its setter.
 */
package com.velvenia.neets.model.communitybean;

public class MsgTypeNum {

    private int msgNum;

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public MsgTypeNum(int msgNum) {
        this.msgNum = msgNum;
    }
}
