/*
 * Holds a single boolean, given when the instance is constructed.
 */
package com.velvenia.neets.model.event;

public class ReferRecentlyEvent {

    public ReferRecentlyEvent(boolean isRefer) {
        this.isRefer = isRefer;
    }


    private boolean isRefer;
}
