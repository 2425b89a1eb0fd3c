package com.velvenia.neets.module.detail.widget;

import android.view.View;

import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.comm.util.AdError;

/**
 * Self-rendered GDT ad of the pre-player screen; with no ad the area stays hidden.
 */
class GdtNativeAdListener implements NativeAD.NativeAdListener {
    final BeforePlayerDialogFragment fragment;

    GdtNativeAdListener(BeforePlayerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoAD(AdError error) {
        // The callback can arrive after the fragment's view is gone, so the layout is touched only
        // while a view exists.
        if (fragment.getView() != null) {
            fragment.gdtBannerLayout.setVisibility(View.GONE);
        }
    }
}
