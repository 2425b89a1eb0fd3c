/*
 * Runs on the UI thread after a success reply. It always shows a success toast, and if the choice
 * popup exists, it dismisses the popup and resets reportType to 0 and reportContent to empty.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

class ReportSuccessRunnable3 implements Runnable {
    final CommentAllCallback4 owner;

    ReportSuccessRunnable3(CommentAllCallback4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, "举报成功", Toast.LENGTH_LONG).show();
        // The reasons are reset only when a popup exists to dismiss.
        if (owner.activity.choicePopup != null) {
            owner.activity.choicePopup.dismiss();
            owner.activity.reportType = 0;
            owner.activity.reportContent = "";
        }
    }
}
