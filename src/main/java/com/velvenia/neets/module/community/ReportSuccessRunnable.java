package com.velvenia.neets.module.community;

import com.velvenia.neets.widget.CustomView.CustomToastView;

class ReportSuccessRunnable implements Runnable {
    final ReportCallback owner;

    ReportSuccessRunnable(ReportCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // reason and reasonFlag are reset only if the popup exists, so the next report starts from
        // zero.
        CustomToastView.showToast(owner.activity, "举报成功");
        if (owner.activity.reportPopup != null) {
            owner.activity.reportPopup.dismiss();
            owner.activity.reasonFlag = 0;
            owner.activity.reason = "";
        }
    }
}
