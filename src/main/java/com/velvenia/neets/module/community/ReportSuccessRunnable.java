package com.velvenia.neets.module.community;

import android.widget.Toast;

import com.velvenia.neets.widget.CustomView.CustomToastView;

/**
 * Runs on the UI thread after a successful report, of a reply notice (owner) or of a note (outer),
 * to confirm it and reset the report state.
 */
class ReportSuccessRunnable implements Runnable {
    final ReportCallback owner;
    final NoteReportCallback outer;

    ReportSuccessRunnable(ReportCallback owner) {
        this.owner = owner;
        this.outer = null;
    }

    ReportSuccessRunnable(NoteReportCallback outer) {
        this.owner = null;
        this.outer = outer;
    }

    @Override
    public void run() {
        if (outer != null) {
            Toast.makeText(outer.activity, "举报成功", Toast.LENGTH_LONG).show();
            // The report type and reason are reset only when a popup exists, so without one they
            // keep their values.
            if (outer.activity.choicePopWindow != null) {
                outer.activity.choicePopWindow.dismiss();
                outer.activity.reportType = 0;
                outer.activity.reportContent = "";
            }
            return;
        }
        // reason and reasonFlag are reset only if the popup exists, so the next report starts from
        // zero.
        CustomToastView.showToast(owner.activity, "举报成功");
        if (owner.activity.popupWindow != null) {
            owner.activity.popupWindow.dismiss();
            owner.activity.reasonFlag = 0;
            owner.activity.reason = "";
        }
    }
}
