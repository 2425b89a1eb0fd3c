/*
 * Click handler for a GuideView. It runs the view's optional click callback, then hides the view
 * if it was built with dismissOnClick.
 */
package com.velvenia.neets.widget;

import android.view.View;

class GuideViewClickListener implements View.OnClickListener{

    final GuideView guideView;
    /**
     * Fixed at construction. When false, a click reaches only the callback and the guide stays
     * visible.
     */
    final boolean dismissOnClick;

    GuideViewClickListener(GuideView guideView, boolean dismissOnClick) {
        this.guideView = guideView;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public void onClick(View view) {
        if (guideView.onClickCallback != null) {
            guideView.onClickCallback.onClickedGuideView();
        }
        if (dismissOnClick) {
            guideView.hide();
        }
    }
}
