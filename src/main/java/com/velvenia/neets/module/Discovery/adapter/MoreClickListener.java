/*
 * Opens the all-subscriptions screen from the tail tile of SubscribeListAdapter, using the
 * adapter's context.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.module.inventory.AllSubscribeActivity;

class MoreClickListener implements View.OnClickListener {
    final SubscribeListAdapter adapter;

    MoreClickListener(SubscribeListAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, AllSubscribeActivity.class));
    }
}
