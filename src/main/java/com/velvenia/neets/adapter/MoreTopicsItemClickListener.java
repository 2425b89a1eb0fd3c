/*
 * Passes a tap on a topic item to the adapter's mItemClickListener with the item's current adapter
 * position and the tapped view.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class MoreTopicsItemClickListener implements View.OnClickListener {
    final MoreTopicsAdapter adapter;
    final MoreTopicsAdapter.ViewHolder holder;

    MoreTopicsItemClickListener(MoreTopicsAdapter moreTopicsAdapter, MoreTopicsAdapter.ViewHolder viewHolder) {
        this.adapter = moreTopicsAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The position is read when the tap happens, not when the row was bound, so rows that
        // moved since binding report where they are now.
        this.adapter.mItemClickListener.onItemClick(this.holder.getAdapterPosition(), v);
    }
}
