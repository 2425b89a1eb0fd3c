/*
 * Click handler for a topic in RHorizontalAdapter. When a listener is set, it reads adapter.topics
 * at the saved position at the moment of the click and sends the view and that topic to ClickItem;
 * position 2, for example, sends topics.get(2).
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RHorizontalSecondClick implements View.OnClickListener {
    final RHorizontalAdapter   adapter;
    final int                  position;

    RHorizontalSecondClick(RHorizontalAdapter rHorizontalAdapter, int i) {
        adapter = rHorizontalAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.adapterClickListener != null) {
            if (adapter.adapterClickListener != null) {
                adapter.adapterClickListener.ClickItem(view, adapter.topics.get(position));
            }
        }
    }
}
