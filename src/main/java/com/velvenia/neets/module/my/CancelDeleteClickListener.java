package com.velvenia.neets.module.my;

import com.velvenia.neets.widget.dialog.DeleteFootPrintDialog;

/**
 * "No" of the delete-footprint dialog: closes it and keeps the selection.
 */
class CancelDeleteClickListener implements DeleteFootPrintDialog.onNoOnclickListener {
    final NewFootPrintActivity activity;
    final DeleteFootPrintDialog dialog;

    CancelDeleteClickListener(NewFootPrintActivity activity, DeleteFootPrintDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNoClick() {
        // Dismissing is the only effect; the activity's state is left as it was.
        dialog.dismiss();
    }
}
