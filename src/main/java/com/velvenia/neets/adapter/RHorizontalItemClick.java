/*
 * Click handler for a note in RHorizontalAdapter. At click time it reads adapter.notes at the
 * saved position and passes the view and that note to adapterClickListener, if one is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RHorizontalItemClick implements View.OnClickListener {
    final RHorizontalAdapter  adapter;
    final int                 position;

    RHorizontalItemClick(RHorizontalAdapter rHorizontalAdapter, int i) {
        adapter = rHorizontalAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.adapterClickListener != null) {
            adapter.adapterClickListener.ClickItem(view, adapter.notes.get(position));
        }
    }
}
