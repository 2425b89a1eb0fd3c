/*
 * Handles the report item of the comment sheet: whatever index is tapped, it builds a new choice
 * popup, stores it on the activity, shows it at the bottom center of the frame layout, then
 * attaches the listener for its choices.
 */
package com.velvenia.neets.module.community;

import android.view.Gravity;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.ActionSheetDialog;
import com.velvenia.neets.widget.BottonChoicePopwindw;

class ReportSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final CommentMoreClickListener owner;

    ReportSheetClickListener(CommentMoreClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int which) {
        owner.activity.choicePopup = new BottonChoicePopwindw(owner.activity);
        owner.activity.choicePopup.showAtLocation((View) owner.activity.findViewById(R.id.frame_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        owner.activity.choicePopup.setBottonChoiceClickListener(new CommentReportChoiceListener(this));
    }
}
