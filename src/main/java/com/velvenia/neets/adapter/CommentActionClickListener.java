/*
 * Opens the action sheet for a comment. The stored user is loaded from shared preferences, and
 * only a logged-in user gets a sheet. When the comment's reply id equals the user's alias id the
 * sheet offers 删除; otherwise it offers 举报. Each option has its own sheet listener, which receives
 * this listener.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.CommentAllBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.ActionSheetDialog;

class CommentActionClickListener implements View.OnClickListener {

     final CommentAllBean.SumCommentsBean bean;

    final CommentAllAdapter adapter;

    CommentActionClickListener(CommentAllAdapter adapter, CommentAllBean.SumCommentsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // With no stored user, or a logged-out one, the click does nothing.
        User user = SPUtils.getObject(adapter.activity, "user", User.class);
        String replyId = bean.getReplyId();
        if (user != null) {
            boolean isLogin = user.isLogin();
            if (isLogin)
                if (replyId.equals(user.getAliasId())) {
                    new ActionSheetDialog(adapter.activity).builder().setTitle(null)
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red,
                                    new CommentSheetClickListener(this)).show();
                } else {
                    new ActionSheetDialog(adapter.activity).builder().setTitle(null)
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Red,
                                    new CommentSheetPopupClickListener(this)).show();
                }
        }
    }
}
