/*
 * Opens the more menu for a comment: a logged-in user whose alias id equals the comment author's
 * gets a one-item delete sheet, anyone else a one-item report sheet; with no stored user or with
 * login false, the login screen opens instead.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.ActionSheetDialog;

//评论的删除、举报
class CommentMoreClickListener implements View.OnClickListener {
    final CommentAllActivity activity;

    CommentMoreClickListener(CommentAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        User user = SPUtils.getObject(activity, "user", User.class);
        boolean isUserLogin;
        // isUserLogin is assigned inside the test and only true shows a menu; a null user
        // short-circuits before isLogin is called.
        if (user != null && (isUserLogin = user.isLogin())) {
            Log.i(activity.TAG, "onClick: 我的id" + user.getAliasId());
            String aliasId = user.getAliasId();
            // equals is called on the user's alias id, so it must be non-null here; a null
            // authorAliasId simply compares unequal.
            if (aliasId.equals(activity.authorAliasId)) {
                new ActionSheetDialog(activity).builder()
                        .setTitle(null)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red,
                                new ReportMenuItemListener(this))
                        .show();
            } else {
                new ActionSheetDialog(activity).builder()
                        .setTitle(null)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Red,
                                new ReportSheetClickListener(this))
                        .show();
            }
        } else {
            Intent intent = new Intent(activity, NewLoginActivity.class);
            // Same request code 1001 that the like button uses.
            activity.startActivityForResult(intent, 1001);
        }
    }
}
