/*
 * Turns the checkboxes picked in the report popup into the activity's reportContent text and
 * reportType bit sum, then triggers feedback. The activity is reached through the owning sheet
 * listener's own owner.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.widget.BottonChoicePopwindw;

class CommentReportChoiceListener implements BottonChoicePopwindw.BottonChoiceClickListener {
    final ReportSheetClickListener owner;

    CommentReportChoiceListener(ReportSheetClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void BottonChoiceClick(boolean uncomfortable, boolean abusive, boolean obscene, boolean political,
                                  boolean advertising, boolean other) {
        // Only "uncomfortable" resets both fields, to its label and 1. Every later choice appends
        // ",label" and adds its bit to whatever the fields already hold.
        if (uncomfortable) {

            owner.owner.activity.reportContent = "引起不适";
            owner.owner.activity.reportType = 1;
        }
        // Labels are appended in the order uncomfortable, political, abusive, advertising,
        // obscene, other, which is not the parameter order. For example, uncomfortable plus
        // abusive gives "引起不适,语言恶意攻击" and 1+4=5.
        if (political) {

            owner.owner.activity.reportContent = owner.owner.activity.reportContent + ",政治反动";
            owner.owner.activity.reportType = owner.owner.activity.reportType + 2;
        }
        if (abusive) {
            owner.owner.activity.reportContent = owner.owner.activity.reportContent + ",语言恶意攻击";
            owner.owner.activity.reportType = owner.owner.activity.reportType + 4;
        }
        if (advertising) {
            owner.owner.activity.reportContent = owner.owner.activity.reportContent + ",广告传销";
            owner.owner.activity.reportType = owner.owner.activity.reportType + 8;
        }
        if (obscene) {
            owner.owner.activity.reportContent = owner.owner.activity.reportContent + ",淫秽色情";
            owner.owner.activity.reportType = owner.owner.activity.reportType + 16;
        }
        if (other) {
            owner.owner.activity.reportContent = owner.owner.activity.reportContent + ",其他";
            owner.owner.activity.reportType = owner.owner.activity.reportType + 32;
        }
        // Called after all six checks, so feedback sees the fully built content and type.
        owner.owner.activity.feedback();    //点击投诉
    }
}
