/*
 * Click handler that logs a tracking event tagged "rightOfTitle" and then opens
 * AllSubscribeActivity using the context held by the owning NewDiscoveryAdapter.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.inventory.AllSubscribeActivity;

class AllSubscribeClickListener implements View.OnClickListener {
    final NewDiscoveryAdapter adapter;

    AllSubscribeClickListener(NewDiscoveryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        BuriedPointEventUtils.myRssModuleClickEvent("rightOfTitle");
        // The context is read at click time and no new-task flag is set, so it must be able to
        // start an activity directly.
        adapter.context.startActivity(new Intent(adapter.context, AllSubscribeActivity.class));
    }
}
