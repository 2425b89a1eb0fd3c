package com.velvenia.neets.model.event;

/**
 * Posted when the follow state of a video changes: state "0" followed, "1" watched, an empty or
 * blank string cancelled.
 */
public class SubscribeEvent {

    private String videoid;
    /**
     * Compare with equals, not ==. Blank also means cancelled, so trim before testing for empty.
     */
    private String state;

    public SubscribeEvent(String videoid, String state) {
        this.videoid = videoid;
        this.state = state;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getState() {
        return state;
    }
}
