/*
 * Closes the guess module. It always logs a "close" event. For a logged-in user it empties the
 * adapter's guessList, redraws the whole adapter and reports feedback type 1 with an empty id. A
 * guest is sent to the login screen instead.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;

class ClearGuessClickListener implements android.view.View.OnClickListener {
    final NewDiscoveryAdapter adapter;

    ClearGuessClickListener(NewDiscoveryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        BuriedPointEventUtils.sendEventHomeGuessFavModule("close");
        if (CacheManagerUtil.getinstance().isLogin()) {
            adapter.guessList.clear();
            adapter.notifyDataSetChanged();
            // The callback is optional; the list is cleared even when no callback is set.
            if (adapter.feedBackCallback != null) {
                adapter.feedBackCallback.feedBack("", 1);
            }
        } else {
            IntentJump.goLoginActivity(adapter.context);
        }
    }
}
