/*
 * Turns a raw click on a row view into an item click, using the adapter's position mapping and its
 * current item click listener.
 */
package com.velvenia.neets.widget.recyclerview;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final BaseRecyclerAdapter adapter;
    final ViewHolder holder;

    ItemClickListener(BaseRecyclerAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read on each click rather than at bind time, so a row that has moved since binding
        // reports where it is now.
        int layoutPosition = holder.getLayoutPosition();
        int position = adapter.checkPosition(layoutPosition);
        BaseRecyclerAdapter.OnItemClickListener itemClickListener = adapter.mOnItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder, position);
        }
    }
}
