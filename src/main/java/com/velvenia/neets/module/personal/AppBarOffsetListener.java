/*
 * Fades the toolbar and status bar in as the app bar collapses: white is given an alpha from the
 * fraction scrolled, and the result colors both bars.
 */
package com.velvenia.neets.module.personal;

import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.util.StatusBarUtil;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final OthersHomePageActivity activity;

    AppBarOffsetListener(OthersHomePageActivity othersHomePageActivity) {
        activity = othersHomePageActivity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Resources resources = activity.getResources();
        int colorId = resources.getColor(R.color.white);
        // The offset is 0 when the bar is expanded and negative as it collapses, so its absolute
        // value over the range gives a fraction from 0 to 1; for example, -150 over 300 gives 0.5.
        float totalScrollRange = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
        int hexColor = activity.changeAlpha(colorId, totalScrollRange);
        activity.toolbar.setBackgroundColor(hexColor);
        StatusBarUtil.setStatusBarTranslucent(activity, hexColor);

    }
}
