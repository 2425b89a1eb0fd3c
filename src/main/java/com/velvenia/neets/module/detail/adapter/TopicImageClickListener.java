/*
 * Forwards any click, whichever view it came from, to the adapter's clickListener.itemOnCLick, and
 * does nothing if no listener is set.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

class TopicImageClickListener implements View.OnClickListener {
    final TopicImageAdapter adapter;

    TopicImageClickListener(TopicImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.itemOnCLick();
        }
    }
}
