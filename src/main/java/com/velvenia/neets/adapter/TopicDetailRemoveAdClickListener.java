/*
 * Asks TopicDetailAdapter to remove the ad item at the position captured when the row was bound.
 * The stored position does not follow later shifts in the list.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class TopicDetailRemoveAdClickListener implements View.OnClickListener {
    final TopicDetailAdapter adapter;
    final int position;

    TopicDetailRemoveAdClickListener(TopicDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.removeADItem(position);
    }
}
