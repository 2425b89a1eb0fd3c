/*
 * Forwards a tap on a notice-center row to the adapter's clickListener, passing the row position
 * and the tapped view.
 */
package com.velvenia.neets.module.community;

import android.view.View;

class NoticeItemClickListener implements View.OnClickListener {
    final NoticeCenterActivity.NoticeCenterItemAdapter adapter;
    final NoticeCenterActivity.NoticeItemViewHolder holder;

    NoticeItemClickListener(NoticeCenterActivity.NoticeCenterItemAdapter adapter, NoticeCenterActivity.NoticeItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no listener set on the adapter, taps are ignored.
        if (adapter.clickListener != null) {
            // The position is read when the tap happens, so it matches the row's current layout
            // slot.
            int pos = holder.getLayoutPosition();
            adapter.clickListener.ItemClickListener(pos, v);
        }
    }
}
