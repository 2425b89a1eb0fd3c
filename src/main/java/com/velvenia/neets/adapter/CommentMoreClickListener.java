/*
 * Opens an action sheet for a comment's "more" button once login is confirmed. The comment's reply
 * id is compared with the stored user's alias id to pick between a delete item and a report item.
 * Both items receive this listener, so their handlers can reach the adapter and the comment.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.ActionSheetDialog;

/**
 * 评论更多的侦听器，如果本人则删除，否则举报
 */
class CommentMoreClickListener implements View.OnClickListener {
    final CommentsAdapter adapter;
    /**
     * The comment whose reply id decides ownership, and which the sheet item handlers read back
     * through this listener.
     */
    final NoteDetailsBean.CommentsBean comment;

    CommentMoreClickListener(CommentsAdapter commentsAdapter, NoteDetailsBean.CommentsBean comment) {
        this.adapter = commentsAdapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        User user1 = SPUtils.getObject(adapter.activity, "user", User.class);
        adapter.user = user1;
        // The reply id is read before the login check; for a logged-in user it is dereferenced by
        // equals, so it must not be null on that path.
        String update_user_alias_id = comment.getReplyId();
        if (user1 != null) {
            boolean login = adapter.user.isLogin();
            if (login) {
                // Equal ids mean the comment is the user's own, which gets a single red delete
                // item; any other id gets a single red report item instead.
                if (update_user_alias_id.equals(adapter.user.getAliasId())) {
                    /*自己的评论*/
                    new ActionSheetDialog(adapter.activity).builder()
                            .setTitle(null)
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red,
                                    new CommentDeleteClick(CommentMoreClickListener.this)).show();
                } else {
                    /*别人的评论*/
                    new ActionSheetDialog(adapter.activity).builder()
                            .setTitle(null)
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Red,
                                    new CommentPopupClick(CommentMoreClickListener.this)).show();
                }
            } else {
                // Both the logged-out and no-user paths open NewLoginActivity for result with
                // request code 1001.
                adapter.activity.startActivityForResult(new
                        Intent(adapter.activity, NewLoginActivity.class), 1001);
            }
        } else {
            adapter.activity.startActivityForResult(new Intent(adapter.activity,
                    NewLoginActivity.class), 1001);
        }
    }
}
