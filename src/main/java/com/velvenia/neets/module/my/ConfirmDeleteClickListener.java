package com.velvenia.neets.module.my;

import com.velvenia.neets.widget.dialog.DeleteFootPrintDialog;

/**
 * "Yes" of the delete-footprint dialog: closes it and deletes the selected date groups.
 */
class ConfirmDeleteClickListener implements DeleteFootPrintDialog.onYesOnclickListener {
    final NewFootPrintActivity activity;
    final DeleteFootPrintDialog dialog;

    ConfirmDeleteClickListener(NewFootPrintActivity activity, DeleteFootPrintDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onYesClick() {
        // The dialog is closed before deleting, so it is gone whatever deleteFootprint then does.
        dialog.dismiss();
        activity.deleteFootprint();
    }
}
