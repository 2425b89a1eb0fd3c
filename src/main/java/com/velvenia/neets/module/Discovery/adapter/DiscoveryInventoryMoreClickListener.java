/*
 * Handles the 'more' tap at the tail of a discovery list row: opens the detail screen of the
 * adapter's list by its cosId, then logs a module-feed event with that cosId and the adapter's
 * title.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class DiscoveryInventoryMoreClickListener implements View.OnClickListener{
    final DiscoveryColsAdapter adapter;

    DiscoveryInventoryMoreClickListener(DiscoveryColsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        IntentJump.goInventoryDetail(adapter.context, adapter.cosId, "1");
        BuriedPointEventUtils.sendEventHomeModuleFeed(adapter.cosId, "4", "清单", adapter.title, "more", "tailOfItem");
    }
}
