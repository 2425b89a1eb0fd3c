/*
 * Handles interaction events of a loaded CSJ splash ad and reaches the activity through the load
 * listener that created it. A skip or a timeout moves on through sendIntent, and a show is only
 * logged.
 */
package com.velvenia.neets.module.my;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;

class CsjSplashInteractionListener implements TTSplashAd.AdInteractionListener {
    final CsjSplashLoadListener parent;

    CsjSplashInteractionListener(CsjSplashLoadListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // Only flags the click as pending; no navigation happens here.
        this.parent.activity.isSendPending = true;
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d(((BaseMvpActivity) this.parent.activity).TAG, "onAdShow");
    }

    @Override
    public void onAdSkip() {
        this.parent.activity.sendIntent();
    }

    @Override
    public void onAdTimeOver() {
        this.parent.activity.sendIntent();
    }
}
