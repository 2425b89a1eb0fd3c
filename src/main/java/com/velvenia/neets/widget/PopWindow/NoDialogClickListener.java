/*
 * Handles the dialog's "no" button by dismissing only that dialog; the video popup it holds is
 * left untouched.
 */
package com.velvenia.neets.widget.PopWindow;

import com.velvenia.neets.widget.PlayVideoDialog;

class NoDialogClickListener implements PlayVideoDialog.onNoOnclickListener {
    final PlayVideoPopWindow playPopWindow;

    final PlayVideoDialog dialog;

    NoDialogClickListener(PlayVideoPopWindow playPopWindow, PlayVideoDialog dialog) {
        this.playPopWindow = playPopWindow;
        this.dialog = dialog;
    }

    @Override
    public void onNoClick() {
        dialog.dismiss();
    }
}
