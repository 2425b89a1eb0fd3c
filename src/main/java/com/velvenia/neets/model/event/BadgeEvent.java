/*
 * Carries one show flag, fixed at construction and changeable afterwards through setShow.
 */
package com.velvenia.neets.model.event;

public class BadgeEvent {


    private boolean isShow;

    public BadgeEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean IsShow() {
        return isShow;
    }

}
