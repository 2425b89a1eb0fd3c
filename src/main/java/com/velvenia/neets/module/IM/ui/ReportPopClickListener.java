/*
 * On click, builds a fresh NormalPopView from the activity's popItems, stores it in the activity's
 * popView, and shows it anchored at the chat title. Picking index 0 asks the presenter for report
 * types; other indices do nothing.
 */
package com.velvenia.neets.module.IM.ui;

import android.view.View;

import com.velvenia.neets.widget.PopWindow.NormalPopView;

import java.util.Arrays;

class ReportPopClickListener implements View.OnClickListener {
    final ChatActivity chatActivity;

    ReportPopClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onClick(View v) {
        chatActivity.popView = new NormalPopView(chatActivity, Arrays.asList(chatActivity.popItems));
        chatActivity.popView.setOnItemClickListener(i -> {
            if (i == 0){
                chatActivity.presenter.getReportType();
            }
        });
        chatActivity.popView.show(chatActivity.chatTitle);
    }
}
