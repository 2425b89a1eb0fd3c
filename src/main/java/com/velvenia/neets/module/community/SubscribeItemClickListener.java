package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.Interface.AdapterClickListener;
import com.velvenia.neets.module.mvp.helper.IntentJump;

/**
 * The notice entry of the notification center opens the subscription notices.
 */
class SubscribeItemClickListener implements AdapterClickListener {
    final NoticeCenterActivity activity;

    SubscribeItemClickListener(NoticeCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClickListener(int position, View view) {
        IntentJump.goSubscribesActivity(activity);
    }
}
