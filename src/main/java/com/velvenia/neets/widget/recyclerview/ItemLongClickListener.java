/*
 * Long-click counterpart of ItemClickListener: maps the holder's current layout position through
 * checkPosition and hands it to the adapter's long-click listener.
 */
package com.velvenia.neets.widget.recyclerview;

import android.view.View;

 class ItemLongClickListener implements View.OnLongClickListener {
        final BaseRecyclerAdapter adapter;
        final ViewHolder holder;

        ItemLongClickListener(BaseRecyclerAdapter adapter, ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public boolean onLongClick(View v) {
            int layoutPosition = holder.getLayoutPosition();
            int position = adapter.checkPosition(layoutPosition);
            BaseRecyclerAdapter.OnItemLongClickListener longClickListener = adapter.mOnItemLongClickListener;
            if (longClickListener != null) {
                // The listener's result decides whether the long click is consumed, and with no
                // listener, false leaves it unconsumed.
                return longClickListener.onItemLongClick(holder, position);
            }
            return false;
        }
    }
