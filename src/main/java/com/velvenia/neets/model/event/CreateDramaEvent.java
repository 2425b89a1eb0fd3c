/*
 * Carries one create flag, set by the only constructor and changeable later through setCreate.
 */
package com.velvenia.neets.model.event;

public class CreateDramaEvent {

    private boolean isCreate;

    public CreateDramaEvent(boolean isCreate) {
        this.isCreate = isCreate;
    }

    public boolean isCreate() {
        return isCreate;
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }
}
