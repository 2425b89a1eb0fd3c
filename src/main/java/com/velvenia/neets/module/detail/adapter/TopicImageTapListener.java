/*
 * Handles a click by calling itemOnCLick on the adapter's clickListener when one is set; the
 * clicked view is ignored.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

class TopicImageTapListener implements View.OnClickListener {
    final TopicImageAdapter adapter;

    TopicImageTapListener(TopicImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.itemOnCLick();
        }
    }
}
