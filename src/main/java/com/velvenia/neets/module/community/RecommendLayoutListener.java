/*
 * One-shot global-layout listener for CommunityRecommendFragment. On its first callback it
 * unregisters itself from the activity's decor view, so later layouts do not reach it.
 */
package com.velvenia.neets.module.community;

import android.os.Build;
import android.view.ViewTreeObserver;

class RecommendLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CommunityRecommendFragment fragment;

    RecommendLayoutListener(CommunityRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // removeOnGlobalLayoutListener exists from API 16. Older versions only offer the
        // deprecated removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= 16) {
            fragment.getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            fragment.getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
