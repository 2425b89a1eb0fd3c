/*
 * Toggles a toolbar icon and the toolbar title on the drama detail activity as its app bar expands
 * or collapses. The activity's flag picks the icon: "0" selects the add icon, any other value the
 * collect icon. Expanding hides the icon and clears the title; collapsing shows the icon and sets
 * the activity's title.
 */
package com.velvenia.neets.module.inventory;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.velvenia.neets.module.detail.other.AppBarStateChangeListener;

class DramaDetailAppBarListener extends AppBarStateChangeListener {
    final NewDramaDetailActivity activity;

    DramaDetailAppBarListener(NewDramaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Only EXPANDED and COLLAPSED are handled; any other state reported by the base listener
        // leaves the icons and title as they were.
        if (state == State.EXPANDED) {
            //展开状态
            if (activity.flag.equals("0")) {
                activity.iamgeAdd.setVisibility(View.GONE);
            } else {
                activity.imageCollect.setVisibility(View.GONE);
            }
            activity.toolbarTitle.setText("");
        } else if (state == State.COLLAPSED) {
            //折叠状态
            if (activity.flag.equals("0")) {
                // The add icon shows when collapsed only if categoryTabShow allows it.
                if (activity.categoryTabShow) {
                    activity.iamgeAdd.setVisibility(View.VISIBLE);
                } else {
                    activity.iamgeAdd.setVisibility(View.GONE);
                }

            } else {
                activity.imageCollect.setVisibility(View.VISIBLE);
            }
            activity.toolbarTitle.setText(activity.title);
        }
    }
}
