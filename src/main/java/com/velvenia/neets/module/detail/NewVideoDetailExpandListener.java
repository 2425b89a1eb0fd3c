/*
 * Keeps the activity's expandView in step with expand and shrink events: onExpand reapplies state
 * 0 only when the view reports 0, and onShrink reapplies 1 only when it reports 1.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.widget.CustomView.ExpandableTextView;

class NewVideoDetailExpandListener implements ExpandableTextView.OnExpandListener {
  final NewVideoDetailActivity activity;

  NewVideoDetailExpandListener(NewVideoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onExpand(ExpandableTextView view) {
    int state = activity.expandView.getExpandState();
    if (state == 0){
      activity.expandView.setExpand(0);
    }
  }

  @Override
  public void onShrink(ExpandableTextView view) {
    if (activity.expandView.getExpandState() == 1){
      activity.expandView.setExpand(1);
    }
  }
}
