/*
 * Reacts to expand and shrink events by re-applying the state of the activity's tvActor view
 * rather than the view passed in: on expand a state of 0 is set again as 0, on shrink a state of 1
 * as 1.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.widget.CustomView.ExpandTextView;

class ActorExpandListener implements ExpandTextView.OnExpandListener {
    final NewVideoDetailActivity activity;

    ActorExpandListener(NewVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpand(ExpandTextView expandTextView) {
        int expandState = activity.tvActor.getExpandState();
        if(expandState == 0){
            activity.tvActor.setExpand(0);
        }
    }

    @Override
    public void onShrink(ExpandTextView expandTextView) {
        if(activity.tvActor.getExpandState() == 1){
            activity.tvActor.setExpand(1);
        }
    }
}
