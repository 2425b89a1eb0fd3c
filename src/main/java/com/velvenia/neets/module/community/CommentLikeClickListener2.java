/*
 * Toggles the like on a comment: the user is reread from shared preferences on each tap, a missing
 * user or alias id opens login, and otherwise the comment's liked flag picks likeComment or
 * cancelLike, with the icon animated and swapped.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

//评论的点赞及取消点赞
class CommentLikeClickListener2 implements View.OnClickListener {
    final CommentAllActivity activity;

    CommentLikeClickListener2(CommentAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentUser = SPUtils.getObject(activity, "user", User.class);
        if (activity.currentUser == null || activity.currentUser.getAliasId() == null) {
            Intent intent = new Intent(activity, NewLoginActivity.class);
            // Request code 1001 lets the activity tell this login result apart from others when it
            // returns.
            activity.startActivityForResult(intent, 1001);
        } else {
            // A liked value of 0 means not liked; any other value takes the cancel path.
            if (activity.commentBean.getLiked() == 0) {
                activity.likeComment();
                //点赞的图标动画
                activity.likeIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale));
                // The icon is swapped here, right after likeComment returns.
                activity.likeIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_liked_new));
            } else {
                //取消点赞
                activity.cancelLike();
                //取消点赞的图标动画
                activity.likeIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale));
                activity.likeIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_like_new));
            }
        }
    }
}
