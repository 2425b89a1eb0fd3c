/*
 * Wraps one topic flag, required by the only constructor and changeable through setTopic.
 */
package com.velvenia.neets.model.communitybean;

public class TopicRefresh {

    private boolean isTopic;

    public TopicRefresh(boolean isTopic) {
        this.isTopic = isTopic;
    }

    public void setTopic(boolean topic) {
        isTopic = topic;
    }

    public boolean isTopic() {
        return isTopic;
    }
}
