/*
 * Posted to the UI thread by CommentReportCallback when a report succeeds. It shows a success
 * toast and, if the report popup exists, dismisses it and resets the adapter's reason flag to 0
 * and its reason text.
 */
package com.velvenia.neets.adapter;

import android.widget.Toast;

class ReportSuccessRunnable2 implements Runnable {
    final CommentReportCallback owner;

    ReportSuccessRunnable2(CommentReportCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.adapter.activity, "举报成功", Toast.LENGTH_LONG).show();
        if (owner.adapter.choicePopup != null) {
            owner.adapter.choicePopup.dismiss();
            owner.adapter.reasonFlag = 0;
            owner.adapter.reason = "";
        }
    }
}
