/*
 * Keeps the seconds value as the text it was given; nothing here parses or checks it.
 */
package com.velvenia.neets.model.event;

public class TimerEvent {

    private String seconds;

    public TimerEvent(String seconds) {
        this.seconds = seconds;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String s) {
        seconds = s;
    }
}
