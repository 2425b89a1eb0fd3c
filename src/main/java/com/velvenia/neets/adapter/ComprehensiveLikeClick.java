/*
 * Like-button handler for a note row of ComprehensiveAdapter. It forwards the like to
 * clickLikeListener and plays the scale animation on the row's like icon. When no listener is set,
 * nothing happens, not even the animation.
 */
package com.velvenia.neets.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.util.SearchHolder;

class ComprehensiveLikeClick implements View.OnClickListener {
    final ComprehensiveAdapter          adapter;
    final int                           position;
    final SearchNoteBean.ListBean       bean;
    final int                           index;
    final SearchHolder.OneViewHolder holder;

    ComprehensiveLikeClick(ComprehensiveAdapter commentAdapter, int i, SearchNoteBean.ListBean listBean, int i2, SearchHolder.OneViewHolder oneViewHolder) {
        adapter = commentAdapter;
        position = i;
        bean = listBean;
        index = i2;
        holder = oneViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickLikeListener != null) {
            // The first argument is true only for position 0. The index is passed through
            // unchanged, alongside the bean.
            adapter.clickLikeListener.clickLike(position == 0, bean, index);
            // loadAnimation builds a new Animation from R.anim.scale on every tap, using the
            // adapter's context.
            holder.img_like.startAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.scale));
        }
    }
}
