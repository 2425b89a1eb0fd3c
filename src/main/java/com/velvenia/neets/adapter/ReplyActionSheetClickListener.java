/*
 * Shows an action sheet for a reply notice, with one red item and a clickable title. Both the item
 * and title listeners are given this listener, which carries the adapter and the reply bean.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.RepliesBean;
import com.velvenia.neets.widget.ActionSheetDialog;

class ReplyActionSheetClickListener implements View.OnClickListener {
    final ReplyNoticeAdapter adapter;
    final RepliesBean.ListBean bean;

    ReplyActionSheetClickListener(ReplyNoticeAdapter replyNoticeAdapter, RepliesBean.ListBean bean) {
        this.adapter = replyNoticeAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The sheet can be dismissed by cancelling or by touching outside it. Its only item is
        // built with a SheetChoiceClickListener that wraps this listener.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this.adapter.activity).builder().setTitle("回复").setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("举报", ActionSheetDialog.SheetItemColor.Red, new SheetChoiceClickListener(this));
        actionSheetDialog.setTitleClickListener(new SheetTitleClickListener(this));
        actionSheetDialog.show();
    }
}
