package com.velvenia.neets.module.detail.adapter;

import com.velvenia.neets.widget.CustomView.SwipeMenuLayout;
import com.velvenia.neets.widget.GuideView;

/**
 * Tapping the swipe guide of the category list hides it and closes the row it opened.
 */
class GuideViewClickListener implements GuideView.OnClickCallback {
    final CategoryAdapter adapter;

    GuideViewClickListener(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClickedGuideView() {
        // The guide field can be null; without the check a tap would throw.
        if (adapter.guideView != null) {
            adapter.guideView.hide();
        }
        // The open row comes from a static cache on SwipeMenuLayout; null means nothing is left to
        // close.
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.smoothClose();
        }
    }
}
