/*
 * Opens the all-inventory screen from the adapter's context, passing the "Collect" key. The create
 * tab listener makes the same call with "Create" instead.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;

class MyInventoryCollectTabClickListener implements View.OnClickListener {
    final MyInventoryAdapter myInventoryAdapter;

    MyInventoryCollectTabClickListener(MyInventoryAdapter myInventoryAdapter2) {
        this.myInventoryAdapter = myInventoryAdapter2;
    }

    @Override
    public void onClick(View it) {
        IntentJump.goAllInventory(this.myInventoryAdapter.context, "Collect");
    }
}
