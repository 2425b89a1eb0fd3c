/*
 * Converts the report popup's checkbox choices into the NoteActivity's reportContent and
 * reportType, then calls feedback. The activity is reached through the owning ReportSheetListener.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.widget.BottonChoicePopwindw;

class FeedbackChoiceListener implements BottonChoicePopwindw.BottonChoiceClickListener {
    final ReportSheetListener owner;

    FeedbackChoiceListener(ReportSheetListener owner) {
        this.owner = owner;
    }

    @Override
    public void BottonChoiceClick(boolean uncomfortable, boolean abusive, boolean obscene, boolean political,
                                  boolean advertising, boolean other) {
        // Choosing "uncomfortable" resets content to its label and type to 1. Other choices only
        // append to the fields' existing values.
        if (uncomfortable) {
            owner.activity.reportContent = "引起不适";
            owner.activity.reportType = 1;
        }
        // Each choice adds one bit: political 2, abusive 4, advertising 8, obscene 16, other 32.
        // For example, political plus other after uncomfortable gives 1+2+32=35.
        if (political) {
            owner.activity.reportContent = owner.activity.reportContent + ",政治反动";
            owner.activity.reportType = owner.activity.reportType + 2;
        }
        if (abusive) {
            owner.activity.reportContent = owner.activity.reportContent + ",语言恶意攻击";
            owner.activity.reportType = owner.activity.reportType + 4;
        }
        if (advertising) {
            owner.activity.reportContent = owner.activity.reportContent + ",广告传销";
            owner.activity.reportType = owner.activity.reportType + 8;
        }
        if (obscene) {
            owner.activity.reportContent = owner.activity.reportContent + ",淫秽色情";
            owner.activity.reportType = owner.activity.reportType + 16;
        }
        if (other) {
            owner.activity.reportContent = owner.activity.reportContent + ",其他";
            owner.activity.reportType = owner.activity.reportType + 32;
        }
        // Runs only after every flag has been folded in.
        owner.activity.feedback();    //点击投诉
    }
}
