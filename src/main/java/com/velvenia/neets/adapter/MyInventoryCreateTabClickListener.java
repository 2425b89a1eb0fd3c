/*
 * Opens the all-inventory screen from the adapter's context, passing the "Create" key. The collect
 * tab listener makes the same call with "Collect" instead.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;

class MyInventoryCreateTabClickListener implements View.OnClickListener {
    final MyInventoryAdapter myInventoryAdapter;

    MyInventoryCreateTabClickListener(MyInventoryAdapter myInventoryAdapter2) {
        this.myInventoryAdapter = myInventoryAdapter2;
    }

    @Override
    public void onClick(View it) {
        IntentJump.goAllInventory(this.myInventoryAdapter.context, "Create");
    }
}
