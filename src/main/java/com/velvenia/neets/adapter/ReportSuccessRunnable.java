/*
 * Confirms a successful report with a long toast. When the report popup exists, it also closes the
 * popup and resets reasonFlag and reason.
 */
package com.velvenia.neets.adapter;

import android.widget.Toast;

class ReportSuccessRunnable implements Runnable {
    final CommentResponseCallback outer;

    ReportSuccessRunnable(CommentResponseCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        Toast.makeText(outer.adapter.activity, "举报成功", Toast.LENGTH_LONG).show();
        if (outer.adapter.choicePopup != null) {
            outer.adapter.choicePopup.dismiss();
            // Clearing these lets the next report start from zero, since most reasons add to
            // reasonFlag.
            outer.adapter.reasonFlag = 0;
            outer.adapter.reason = "";
        }
    }
}
