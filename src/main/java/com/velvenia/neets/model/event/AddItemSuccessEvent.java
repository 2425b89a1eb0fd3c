/*
 * Carries one flag saying whether an add succeeded; it is set at construction and can be changed
 * through setAddSuccess.
 */
package com.velvenia.neets.model.event;

public class AddItemSuccessEvent {

    private boolean isAddSuccess;


    public AddItemSuccessEvent(boolean isAddSuccess) {
        this.isAddSuccess = isAddSuccess;
    }

    public boolean isAddSuccess() {
        return isAddSuccess;
    }

    public void setAddSuccess(boolean addSuccess) {
        isAddSuccess = addSuccess;
    }
}
