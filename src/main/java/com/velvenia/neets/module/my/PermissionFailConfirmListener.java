package com.velvenia.neets.module.my;

import com.velvenia.neets.widget.dialog.PermissionConfirmDialog;
import com.velvenia.neets.widget.dialog.PermissionDialog;

/**
 * The confirm dialog shown after the base permissions were refused: confirming leaves the app,
 * cancelling shows the permission dialog again.
 */
class PermissionFailConfirmListener implements PermissionConfirmDialog.clickListener {
    final PermissionResultListener parent;
    final PermissionDialog dialog;

    PermissionFailConfirmListener(PermissionResultListener parent, PermissionDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void confirm() {
        // Finishes the activity held two levels up, leaving the app rather than running without
        // the permissions.
        parent.parent.activity.finish();
    }

    @Override
    public void cancle() {
        // The same dialog instance is shown again, so the user can still grant the permissions.
        dialog.show();
    }
}
