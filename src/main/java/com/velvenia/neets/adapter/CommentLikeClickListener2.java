/*
 * Toggles a comment's like on click. A liked flag of zero asks the adapter to like the comment and
 * shows the filled icon. Any other value asks it to cancel and shows the outline icon. Both paths
 * play the same scale animation.
 */
package com.velvenia.neets.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.CommentAllBean;

class CommentLikeClickListener2 implements View.OnClickListener {
    final CommentAllAdapter adapter;
    final CommentAllBean.SumCommentsBean bean;
    final CommentAllAdapter.CommentViewHolder holder;
    /**
     * The flag is captured when the listener is built, so the branch follows the like state at
     * bind time, not the bean's current value.
     */
    final int liked;
    final int position;

    CommentLikeClickListener2(CommentAllAdapter commentAllAdapter, int i, CommentAllBean.SumCommentsBean sumCommentsBean, int i2, CommentAllAdapter.CommentViewHolder commentViewHolder) {
        this.adapter = commentAllAdapter;
        this.liked = i;
        this.bean = sumCommentsBean;
        this.position = i2;
        this.holder = commentViewHolder;
    }

    @Override
    public void onClick(View v) {
        if (this.liked == 0) {
            this.adapter.likeComment(this.bean, this.position);
            this.holder.likeIcon.startAnimation(AnimationUtils.loadAnimation(this.adapter.activity, R.anim.scale));
            this.holder.likeIcon.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.mipmap.icon_liked_new));
            // Returning here keeps the cancel path below from also running after a like.
            return;
        }
        this.adapter.cancelLike(this.bean, this.position);
        this.holder.likeIcon.startAnimation(AnimationUtils.loadAnimation(this.adapter.activity, R.anim.scale));
        this.holder.likeIcon.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.mipmap.icon_like_new));
    }
}
