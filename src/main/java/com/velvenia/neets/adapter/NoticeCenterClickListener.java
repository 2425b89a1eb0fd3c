/*
 * Reports a tap on a NoticeCenterAdapter row to the adapter's clickListener, passing the row
 * position and the holder's icon view.
 */
package com.velvenia.neets.adapter;

import android.view.View;

/** 把条目的位置转发给 adapter.clickListener。 */
class NoticeCenterClickListener implements View.OnClickListener {
    private final NoticeCenterAdapter adapter;
    private final NoticeCenterAdapter.NoticeCenterViewHolder holder;

    NoticeCenterClickListener(NoticeCenterAdapter adapter,
                              NoticeCenterAdapter.NoticeCenterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            // The position is read from the holder at tap time, not fixed at bind time, so it
            // follows the row if items move.
            int position = holder.getLayoutPosition();
            adapter.clickListener.ItemClickListener(position, holder.icon);
        }
    }
}
