/*
 * Shows the server's error message from a failed report as a toast on the reply notice screen,
 * then closes the report popup if one exists.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.model.error.BaseErrorResult;
import com.velvenia.neets.widget.CustomView.CustomToastView;

class ReportErrorRunnable implements Runnable {
    final ReportCallback owner;
    final BaseErrorResult result;

    ReportErrorRunnable(ReportCallback owner, BaseErrorResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        // Unlike the success path, this leaves reasonFlag and reason as they are.
        CustomToastView.showToast(owner.activity, result.getExtension().getMessage());
        if (owner.activity.popupWindow != null) {
            owner.activity.popupWindow.dismiss();

        }
    }
}
