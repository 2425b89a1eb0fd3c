/*
 * Toggles the topic screen's toolbar as the app bar moves. When expanded, it hides the toolbar
 * title and follow button and uses the white back icon. When collapsed, it shows them with the
 * regular back icon.
 */
package com.velvenia.neets.module.community;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.other.AppBarStateChangeListener;

class TopicAppBarListener extends AppBarStateChangeListener {
    final TopicDetailsActivity owner;
    TopicAppBarListener(TopicDetailsActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Intermediate states change nothing, so the toolbar keeps its last look while scrolling.
        if(state == State.EXPANDED) {
            owner.tv_title_tool.setVisibility(View.GONE);
            owner.tv_follow_tool.setVisibility(View.GONE);
            owner.iv_back.setBackgroundResource(R.mipmap.icon_back_white);
        }else if(state == State.COLLAPSED){
            owner.tv_title_tool.setVisibility(View.VISIBLE);
            owner.tv_follow_tool.setVisibility(View.VISIBLE);
            owner.iv_back.setBackgroundResource(R.drawable.icon_back);
        }
    }
}
