/*
 * Click handler that closes the owning activity's picture-selection dialog, so selectPicDialog
 * must already exist when it fires.
 */
package com.velvenia.neets.module.my;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final UserInfoDetailActivity activity;

    DismissDialogClickListener(UserInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectPicDialog.dismiss();
    }
}
