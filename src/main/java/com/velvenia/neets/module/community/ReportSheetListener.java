package com.velvenia.neets.module.community;

import android.view.Gravity;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.ActionSheetDialog;
import com.velvenia.neets.widget.BottonChoicePopwindw;

/**
 * Opens the report-type popup for a NoteActivity when its action sheet item is tapped. The chosen
 * types then go to FeedbackChoiceListener.
 */
class ReportSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    final NoteActivity activity;

    ReportSheetListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // Each tap builds a new popup and overwrites the activity's choicePopWindow reference. The
        // which index is not used.
        activity.choicePopWindow = new BottonChoicePopwindw(activity);
        // Anchored to frame_layout at bottom centre with zero offset.
        activity.choicePopWindow.showAtLocation((View) activity.findViewById(R.id.frame_layout),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);
        //实现监听投诉类型
        activity.choicePopWindow.setBottonChoiceClickListener(new FeedbackChoiceListener(this));
    }
}
