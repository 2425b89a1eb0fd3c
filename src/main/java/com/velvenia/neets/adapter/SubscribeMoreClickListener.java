/*
 * Opens the full subscription list from the show-more row. It starts AllSubscribeActivity when the
 * adapter has no userId; otherwise it starts AllOthersSubscribeActivity with that id under
 * "updateUserId".
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.module.inventory.AllSubscribeActivity;
import com.velvenia.neets.module.personal.AllOthersSubscribeActivity;

class SubscribeMoreClickListener implements View.OnClickListener {
    final SubscribeAdapter adapter;

    SubscribeMoreClickListener(SubscribeAdapter subscribeAdapter) {
        this.adapter = subscribeAdapter;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty treats null and "" the same way, so an adapter built with the
        // one-argument constructor always takes this branch.
        if (TextUtils.isEmpty(this.adapter.userId)) {
            Intent intent = new Intent(this.adapter.activity, AllSubscribeActivity.class);
            this.adapter.activity.startActivity(intent);
            // The return stops the second activity from starting as well.
            return;
        }
        Intent intent2 = new Intent(this.adapter.activity, AllOthersSubscribeActivity.class);
        intent2.putExtra("updateUserId", this.adapter.userId);
        this.adapter.activity.startActivity(intent2);
    }
}
