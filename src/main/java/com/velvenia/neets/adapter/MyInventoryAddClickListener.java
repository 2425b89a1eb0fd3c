/*
 * Opens the create-inventory screen from the adapter's context when the add button is tapped; the
 * clicked view is not used.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;

class MyInventoryAddClickListener implements View.OnClickListener {
    final MyInventoryAdapter myInventoryAdapter;

    MyInventoryAddClickListener(MyInventoryAdapter myInventoryAdapter2) {
        this.myInventoryAdapter = myInventoryAdapter2;
    }

    @Override
    public void onClick(View it) {
        IntentJump.goCreateInventory(this.myInventoryAdapter.context);
    }
}
