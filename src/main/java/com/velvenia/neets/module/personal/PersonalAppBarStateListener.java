/*
 * Switches the collapsed header on the personal home page as the app bar changes state. When the
 * bar is fully expanded, the uv layout, the toolbar nickname and the mark are hidden. When it is
 * fully collapsed they are shown, but the mark appears only for VIP users.
 */
package com.velvenia.neets.module.personal;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.velvenia.neets.module.detail.other.AppBarStateChangeListener;

class PersonalAppBarStateListener extends AppBarStateChangeListener {
    final PersonalHomePageActivity activity;

    PersonalAppBarStateListener(PersonalHomePageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State newState) {
        // Any other state matches neither branch and leaves visibility as it was last set.
        if (newState == State.EXPANDED) {
            //展开状态
            activity.layout_uv.setVisibility(View.GONE);
            activity.tv_nickname_tool.setVisibility(View.GONE);
            activity.iv_mark_tool.setVisibility(View.GONE);
        } else if (newState == State.COLLAPSED) {
            //折叠状态
            activity.layout_uv.setVisibility(View.VISIBLE);
            activity.tv_nickname_tool.setVisibility(View.VISIBLE);
            // isVipUser is a static flag. For other users the mark stays as the expanded state
            // left it, hidden.
            if (PersonalHomePageActivity.isVipUser)
                activity.iv_mark_tool.setVisibility(View.VISIBLE);
        }
    }
}
