/*
 * Counts presses of the guess-you-like "change" control. Each press increments the adapter's
 * shared defaultSpanCount, sends a tracking event, then passes the new value to the adapter's
 * changeItemCallback if one is set.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;

class GuessChangeClickListener implements View.OnClickListener {
    private final NewDiscoveryAdapter adapter;
    GuessChangeClickListener(NewDiscoveryAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        // The increment happens before the callback, so the callback gets the new value. A
        // starting value of 1 arrives as 2.
        adapter.defaultSpanCount++;
        BuriedPointEventUtils.sendEventHomeGuessFavModule("change");
        if (adapter.changeItemCallback != null) {
            adapter.changeItemCallback.changeItem(adapter.defaultSpanCount);
        }
    }
}
