package com.velvenia.neets.module.community;

import android.view.View;

import com.velvenia.neets.Interface.AdapterClickListener;
import com.velvenia.neets.module.mvp.helper.IntentJump;

/**
 * The category grid of the notification center: position 0 opens the like notices, position 1
 * the comment and reply notices.
 */
class NoticeCategoryClickListener implements AdapterClickListener {
    final NoticeCenterActivity activity;

    NoticeCategoryClickListener(NoticeCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClickListener(int position, View view) {
        // Only positions 0 and 1 open a screen; any other position is ignored, so a new category
        // needs its own branch here.
        if (position == 0) {
            IntentJump.goNoticeActivity(activity);
        } else if (position == 1) {
            IntentJump.goReplyNoticeActivity(activity);
        }
    }
}
