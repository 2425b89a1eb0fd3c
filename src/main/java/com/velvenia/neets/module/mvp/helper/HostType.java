/*
 * Five host kinds, each carrying a fixed int code from 1 to 5 that getType returns.
 */
package com.velvenia.neets.module.mvp.helper;

public enum HostType {
    MAIN(1),
    COMMUNITY(2),
    IM(3),
    USERCENTER(4),
    STORE(5);
    private int type;

    HostType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
