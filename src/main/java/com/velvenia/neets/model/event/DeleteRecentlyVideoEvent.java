package com.velvenia.neets.model.event;

/**
 * Posted after a recently watched video was deleted; the type tells which list it was deleted
 * from (1 is the recently watched module of the discovery page).
 */
public class DeleteRecentlyVideoEvent {
    /**
     * Receivers filter by type, so pass the value of the list that actually changed.
     */
    public DeleteRecentlyVideoEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    private int type;
}
