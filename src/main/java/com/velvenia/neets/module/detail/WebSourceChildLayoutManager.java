/*
 * Linear layout manager for the web source list whose default item layout params fill the parent's
 * width and wrap the content's height.
 */
package com.velvenia.neets.module.detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

class WebSourceChildLayoutManager extends LinearLayoutManager {
  final WebSourceChildActivity activity;

  WebSourceChildLayoutManager(WebSourceChildActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }
  /**
   * RecyclerView uses these when an item view has no params of its own, so such rows stretch to
   * full width instead of wrapping.
   */
  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    //重写LayoutParams的宽高
    return new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
  }
}
