/*
 * Switches toolbar widgets by app bar state. When expanded, layout_uv, the nickname and the mark
 * are hidden. When collapsed, layout_uv and the nickname are shown, and the mark is shown only
 * while OthersHomePageActivity.isVip is true.
 */
package com.velvenia.neets.module.personal;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.velvenia.neets.module.detail.other.AppBarStateChangeListener;

class AppBarStateListener extends AppBarStateChangeListener {
    final OthersHomePageActivity activity;

    AppBarStateListener(OthersHomePageActivity othersHomePageActivity) {
        activity = othersHomePageActivity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Any other state changes nothing, so the widgets keep their last expanded or collapsed
        // setting.
        if (state == AppBarStateChangeListener.State.EXPANDED) {
            activity.layout_uv.setVisibility(View.GONE);
            activity.tv_nickname_tool.setVisibility(View.GONE);
            activity.iv_mark_tool.setVisibility(View.GONE);
        } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
            activity.layout_uv.setVisibility(View.VISIBLE);
            activity.tv_nickname_tool.setVisibility(View.VISIBLE);
            if (OthersHomePageActivity.isVip)
                activity.iv_mark_tool.setVisibility(View.VISIBLE);
        }
    }
}
