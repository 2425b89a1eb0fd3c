/*
 * Carries one watched flag, required by the only constructor and readable afterwards through
 * isWhatched.
 */
package com.velvenia.neets.model.event;

public class MarkWatchedEvent {


    public MarkWatchedEvent(boolean isWhatched) {
        this.isWhatched = isWhatched;
    }

    public boolean isWhatched() {
        return isWhatched;
    }

    public void setWhatched(boolean whatched) {
        isWhatched = whatched;
    }

    private boolean isWhatched;
}
