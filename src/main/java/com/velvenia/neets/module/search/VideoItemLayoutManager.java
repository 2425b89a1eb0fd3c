/*
 * Vertical linear layout manager whose default child layout params fill the parent's width and
 * wrap the content's height, rather than wrapping both.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class VideoItemLayoutManager extends LinearLayoutManager {
  private final VideoItemFragment fragment;

  VideoItemLayoutManager(VideoItemFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
  }
}
