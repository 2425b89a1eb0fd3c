/*
 * Carries one edit flag, required by the only constructor and replaceable later through setEdit.
 */
package com.velvenia.neets.model.event;

public class EditDramaSheetEvent {

    private boolean isEdit;


    public EditDramaSheetEvent(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
