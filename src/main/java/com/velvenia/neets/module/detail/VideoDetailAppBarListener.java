/*
 * Reacts to app bar state changes on the detail screen. Fully expanded hides itemTitle and shows
 * recently only when replyShown is set; fully collapsed hides recently and shows itemTitle.
 */
package com.velvenia.neets.module.detail;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.velvenia.neets.module.detail.other.AppBarStateChangeListener;

class VideoDetailAppBarListener extends AppBarStateChangeListener {
    final NewVideoDetailActivity activity;

    VideoDetailAppBarListener(NewVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        if (state == State.EXPANDED) {
            if(activity.replyShown){
                activity.recently.setVisibility(View.VISIBLE);
            }
            activity.itemTitle.setVisibility(View.GONE);

        } else if (state == State.COLLAPSED) {
            activity.recently.setVisibility(View.GONE);
            activity.itemTitle.setVisibility(View.VISIBLE);
        } else {

            // Between the two states, tvActor and expandView each have setExpand(1) re-applied
            // when their state is already 1; other states are left alone.
            if(activity.tvActor.getExpandState() == 1){
                activity.tvActor.setExpand(1);
            }


            int expandState = activity.expandView.getExpandState();
            if(expandState == 1){
                activity.expandView.setExpand(1);
            }
        }
    }
}
