/*
 * Buttons of the confirmation dialog shown after the permission dialog is closed: confirming
 * finishes the activity, and cancelling shows the original permission dialog again.
 */
package com.velvenia.neets.module.my;

import com.velvenia.neets.widget.dialog.PermissionConfirmDialog;

class PermissionConfirmListener implements PermissionConfirmDialog.clickListener {
    final PermissionDialogListener parent;

    PermissionConfirmListener(PermissionDialogListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void confirm() {
        this.parent.activity.finish();
    }

    @Override
    public void cancle() {
        this.parent.dialog.show();
    }

}
