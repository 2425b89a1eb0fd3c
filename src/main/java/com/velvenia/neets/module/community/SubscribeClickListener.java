/*
 * Click handler that asks the activity to clear its subscriptions, and skips the call when the
 * subscription list is already empty.
 */
package com.velvenia.neets.module.community;

import android.view.View;

class SubscribeClickListener implements View.OnClickListener {
    final SubscribesActivity activity;

    SubscribeClickListener(SubscribesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.subscribes.size() > 0) {
            activity.clearSubscribes();
        }
    }
}
