/*
 * Handles a tap on the tail tile of SubscribeAdapter: it starts the all-subscriptions screen and
 * then records a module click event tagged "tailOfItem".
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.inventory.AllSubscribeActivity;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;

class AllSubscribeClickListener2 implements View.OnClickListener {
    final SubscribeAdapter adapter;

    AllSubscribeClickListener2(SubscribeAdapter $this) {
        adapter = $this;
    }

    @Override
    public void onClick(View v) {
        // The context is read through the BaseRvAdapter base of the adapter, because
        // SubscribeAdapter declares no context field of its own.
        Context mContext = ((BaseRvAdapter) adapter).mContext;
        mContext.startActivity(new Intent(mContext, AllSubscribeActivity.class));
        BuriedPointEventUtils.myRssModuleClickEvent("tailOfItem");
    }
}
