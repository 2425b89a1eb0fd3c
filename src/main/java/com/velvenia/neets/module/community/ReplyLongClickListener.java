package com.velvenia.neets.module.community;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velvenia.neets.adapter.ReplyNoticeAdapter;
import com.velvenia.neets.model.communitybean.RepliesBean;

/**
 * The action sheet of a reply notice: "举报" opens the report reasons for the reply, its title
 * ("回复") opens the reply bar aimed at the reply's sender.
 */
class ReplyLongClickListener implements ReplyNoticeAdapter.ShowBottonChoicePopwindwListener {
    final ReplyNoticeActivity activity;

    ReplyLongClickListener(ReplyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showBottonChoicePopwindw(int p) {
        activity.showBottomChoice(p);
    }

    @Override
    public void showEdtextView(Object o) {
        // The chosen notice is kept for the send; ReplyPostCallback clears it after a successful
        // reply.
        activity.selectedBean = (RepliesBean.ListBean) o;
        activity.bottomLayout.setVisibility(View.VISIBLE);
        activity.commentEdit.setHint("回复 " + activity.selectedBean.getSenderName());
        activity.commentEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; the bar then opens with focus but no keyboard.
        if (imm != null) {
            imm.showSoftInput(activity.commentEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
