package com.velvenia.neets.module.community;

import android.widget.Toast;

/**
 * Shown after a successful report on the comment screen.
 */
class ReportSuccessRunnable3 implements Runnable {
    final CommentAllCallback4 owner;

    ReportSuccessRunnable3(CommentAllCallback4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, "举报成功", Toast.LENGTH_LONG).show();
        // The reason is reset only when a dialog exists to dismiss.
        if (owner.activity.reportDialog != null) {
            owner.activity.reportDialog.dismiss();
            owner.activity.reasonFlag = 0;
            owner.activity.reason = "";
        }
    }
}
