/*
 * When a recommended item is tapped, opens the video detail screen for it and reports the choice
 * through the adapter's guessEvent.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class RecementItemClickListener implements View.OnClickListener {
  final RecementItemAdapter adapter;

  final RecommendItem.ListBean bean;

  final int position;

  RecementItemClickListener(RecementItemAdapter adapter, RecommendItem.ListBean bean,
      int position) {
    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // Navigation runs first; the event then logs the same id and title along with the row index
    // captured at bind time.
    IntentJump.goVideoDetailActivity(adapter.context , bean.getId(), bean.getTitle());
    adapter.guessEvent(bean.getId(), bean.getTitle(), position);
  }
}
