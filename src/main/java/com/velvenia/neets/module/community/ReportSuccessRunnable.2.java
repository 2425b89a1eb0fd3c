package com.velvenia.neets.module.community;

import android.widget.Toast;

/**
 * Runs on the UI thread after a successful report to confirm it and reset the report state.
 */
class ReportSuccessRunnable implements Runnable {
    final NoteReportCallback outer;

    ReportSuccessRunnable(NoteReportCallback outer){
        this.outer=outer;
    }
    @Override
    public void run() {
        Toast.makeText(outer.activity, "举报成功", Toast.LENGTH_LONG).show();
        // The report type and reason are reset only when a dialog exists, so without one they keep
        // their values.
        if (outer.activity.reportDialog != null) {
            outer.activity.reportDialog.dismiss();
            outer.activity.reportType = 0;
            outer.activity.reportReason = "";
        }
    }
}
