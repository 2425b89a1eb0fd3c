/*
 * Carries the details of one item to report and, on click, passes all five values to the report
 * screen through IntentJump before closing the video popup if it is still showing.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;
import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;

class ReportClickListener implements View.OnClickListener {
    final PlayVideoPopWindow playPopWindow;

    final Context context;

    final String reportId;
    final String reportTitle;
    final String reportType;
    final String reportContent;
    /**
     * All report fields are fixed at construction, so every click of one listener opens the report
     * screen for the same item.
     */
    final int reportSource;

    ReportClickListener(PlayVideoPopWindow playPopWindow, Context context, String reportId, String reportTitle, String reportType, String reportContent, int reportSource) {
        this.playPopWindow = playPopWindow;
        this.context = context;
        this.reportId = reportId;
        this.reportTitle = reportTitle;
        this.reportType = reportType;
        this.reportContent = reportContent;
        this.reportSource = reportSource;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goReportActiviry(context, reportId, reportTitle, reportType, reportContent, reportSource);
        if (playPopWindow.isShowing()) {
            playPopWindow.hideWithAnimation(playPopWindow.contentLayout, playPopWindow.transView);
            playPopWindow.dismiss();
        }
    }
}
