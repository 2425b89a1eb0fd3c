/*
 * Handles a like tap on a search result note: it passes the note, its position and whether liked
 * is 0 to the adapter's listener, then plays the scale animation on the icon.
 */
package com.velvenia.neets.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SearchNoteBean;

class SearchNoteLikeClickListener implements View.OnClickListener{
    final SearchNoteAdapter adapter;
    final int liked;
    final SearchNoteBean.ListBean note;
    final int itemPosition;
    final ImageView likeIcon;

    SearchNoteLikeClickListener(SearchNoteAdapter adapter, int liked, SearchNoteBean.ListBean note, int itemPosition, ImageView likeIcon) {
        this.adapter = adapter;
        this.liked = liked;
        this.note = note;
        this.itemPosition = itemPosition;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickLikeListener != null) {
            // True is passed when liked is 0. Without a listener there is no call and no
            // animation.
            adapter.clickLikeListener.clickLike(liked == 0, note, itemPosition);
            likeIcon.startAnimation(AnimationUtils.loadAnimation(adapter.mContext, R.anim.scale));
        }
    }
}
