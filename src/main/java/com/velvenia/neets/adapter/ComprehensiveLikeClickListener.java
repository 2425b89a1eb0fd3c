/*
 * Handles a tap on the like icon of a note in the comprehensive search list: it tells the
 * adapter's like listener about the note and plays the scale animation on the holder's icon.
 */
package com.velvenia.neets.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.util.SearchHolder;

class ComprehensiveLikeClickListener implements View.OnClickListener{
    final ComprehensiveAdapter adapter;
    final int position;
    final SearchNoteBean.ListBean note;
    final int itemPosition;
    final SearchHolder.MoreViewHolder holder;

    ComprehensiveLikeClickListener(ComprehensiveAdapter adapter, int position, SearchNoteBean.ListBean note, int itemPosition, SearchHolder.MoreViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.note = note;
        this.itemPosition = itemPosition;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickLikeListener != null) {
            // The first argument is true when position is 0. Without a listener the tap does
            // nothing, not even the animation.
            adapter.clickLikeListener.clickLike(position == 0, note, itemPosition);
            holder.img_like.startAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.scale));
        }
    }
}
