/*
 * One-shot layout listener: on its first global layout pass it unregisters itself from the
 * activity's decor view. It uses the API 16+ removal method when available and the older
 * deprecated name otherwise.
 */
package com.velvenia.neets.module.community;

import android.os.Build;
import android.view.ViewTreeObserver;

class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    final CommunityMXRFragment owner;
    GlobalLayoutRemover(CommunityMXRFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= 16) {
            owner.getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            owner.getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
