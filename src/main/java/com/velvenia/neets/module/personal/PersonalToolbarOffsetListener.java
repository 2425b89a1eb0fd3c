package com.velvenia.neets.module.personal;

import android.support.design.widget.AppBarLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.util.StatusBarUtil;

/**
 * Fades the toolbar and the status bar toward white as the app bar scrolls, from the expanded to
 * the collapsed position.
 */
class PersonalToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final PersonalHomePageActivity activity;

    PersonalToolbarOffsetListener(PersonalHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int color = activity.getResources().getColor(R.color.white);
        // The fraction of collapse: with a scroll range of 300, offset 0 gives 0 and offset -300
        // gives 1. The 1.0f makes this a float division.
        float fraction = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
        // The white color and the fraction both go to changeAlpha to build the background.
        int bg = activity.changeAlpha(color, fraction);
        // The toolbar may be null, but the status bar is updated either way.
        if (activity.toolbar != null) {
            activity.toolbar.setBackgroundColor(bg);
        }
        StatusBarUtil.setStatusBarTranslucent(activity, bg);
    }
}
