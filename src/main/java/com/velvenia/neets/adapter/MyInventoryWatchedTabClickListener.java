/*
 * Opens the watched list from the adapter's context, passing "Watched". It uses a different helper
 * call from the two inventory tabs, and the tapped view is ignored.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;

class MyInventoryWatchedTabClickListener implements View.OnClickListener {
    final MyInventoryAdapter myInventoryAdapter;

    MyInventoryWatchedTabClickListener(MyInventoryAdapter myInventoryAdapter2) {
        this.myInventoryAdapter = myInventoryAdapter2;
    }

    @Override
    public void onClick(View it) {
        IntentJump.goAllWatched(this.myInventoryAdapter.context, "Watched");
    }
}
