/*
 * Runs on the UI thread after a report from VideoNoteCallback4's activity succeeds. It always
 * toasts; if a report popup exists, it also closes that popup and resets the reason and flag to ""
 * and 0.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

class ReportSuccessRunnable2 implements Runnable {
    final VideoNoteCallback4 parent;

    ReportSuccessRunnable2(VideoNoteCallback4 videoNoteCallback4) {
        this.parent = videoNoteCallback4;
    }

    public void run() {
        Toast.makeText(this.parent.activity, "举报成功", Toast.LENGTH_LONG).show();
        if (this.parent.activity.popupWindow != null) {
            this.parent.activity.popupWindow.dismiss();
            this.parent.activity.reasonFlag = 0;
            this.parent.activity.reason = "";
        }
    }
}
