/*
 * Toggles the like state of the comment shown in CommentAllActivity. It calls likeComment or
 * cancelLike, then plays a scale animation on likeIcon and swaps the icon.
 */
package com.velvenia.neets.module.community;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;

class LikeClickListener implements View.OnClickListener {
    final CommentAllActivity activity;

    LikeClickListener(CommentAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A getLiked value of 0 means not liked. Any other value takes the cancel branch.
        if (activity.commentBean.getLiked() == 0) {
            activity.likeComment();
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale);
            activity.likeIcon.startAnimation(animation);
            // The icon is swapped as soon as likeComment returns. It does not wait on any server
            // result.
            activity.likeIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_liked_new));
        } else {
            activity.cancelLike();
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale);
            activity.likeIcon.startAnimation(animation);
            // Restores the outline icon to match the cancelled like.
            activity.likeIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_like_new));
        }
    }
}
