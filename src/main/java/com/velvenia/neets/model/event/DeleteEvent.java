package com.velvenia.neets.model.event;

/**
 * Posted when the user's own inventory has been deleted, with whether it succeeded.
 */
public class DeleteEvent {

    /**
     * This event is posted on failure as well, so receivers check this flag before removing
     * anything.
     */
    private boolean isDelete;

    public DeleteEvent(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
