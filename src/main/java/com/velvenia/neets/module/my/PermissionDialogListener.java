/*
 * Handles the permission dialog's buttons. Confirming requests the base permissions and passes a
 * PermissionResultListener for the result. Closing opens a PermissionConfirmDialog wired to a
 * PermissionConfirmListener. Both listeners reach the activity and this dialog through this
 * object's fields.
 */
package com.velvenia.neets.module.my;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.widget.dialog.PermissionConfirmDialog;
import com.velvenia.neets.widget.dialog.PermissionDialog;

class PermissionDialogListener implements PermissionDialog.clickListener {
    final AdvertisementActivity activity;
    final PermissionDialog dialog;

    PermissionDialogListener(AdvertisementActivity activity, PermissionDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void confirm() {
        PermissionRequestUtil requestUtil = new PermissionRequestUtil();
        requestUtil.requestBasePermission(this.activity, new PermissionResultListener(this));
    }

    @Override
    public void close() {
        // The confirmation dialog is built on the activity's mContext, and its listener keeps this
        // object so it can show the permission dialog again.
        PermissionConfirmDialog confirmDialog = new PermissionConfirmDialog(((BaseMvpActivity) this.activity).mContext);
        confirmDialog.show();
        confirmDialog.setClickListener(new PermissionConfirmListener(this));
    }

}
