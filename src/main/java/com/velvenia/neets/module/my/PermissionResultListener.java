/*
 * Reacts to the outcome of the base permission request. Success asks the AdPresenter for ad info,
 * and failure shows a PermissionConfirmDialog on the UI thread.
 */
package com.velvenia.neets.module.my;

import android.app.Activity;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.my.presenter.AdPresenter;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.VersionUtil;
import com.velvenia.neets.widget.dialog.PermissionConfirmDialog;
import com.velvenia.neets.widget.dialog.PermissionDialog;

class PermissionResultListener implements PermissionRequestUtil.requestResultListener {
    final PermissionDialogListener parent;

    PermissionResultListener(PermissionDialogListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void requestSuccess() {
        // mPresenter is cast to AdPresenter. The request passes the UMENG_CHANNEL meta-data value,
        // the short version name and the string "1".
        BaseMvpActivity activity = this.parent.activity;
        ((AdPresenter) activity.mPresenter).getAdInfo(DeviceUtils.getAppMetaData(activity.mContext, "UMENG_CHANNEL"), VersionUtil.getVersionNameSimple(), "1");
    }

    @Override
    public void requestFaile() {
        PermissionDialogListener parent = this.parent;
        Activity activity = parent.activity;
        PermissionDialog dialog = parent.dialog;
        // runOnUiThread makes sure the dialog is built on the main thread, whichever thread
        // reports the failure; the original permission dialog is handed to the new listener.
        activity.runOnUiThread(() -> {
            PermissionConfirmDialog confirmDialog = new PermissionConfirmDialog(((BaseMvpActivity) this.parent.activity).mContext);
            confirmDialog.show();
            confirmDialog.setClickListener(new PermissionFailConfirmListener(this, dialog));
        });
    }

}
