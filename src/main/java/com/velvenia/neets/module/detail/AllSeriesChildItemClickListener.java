/*
 * Handles taps on the fragment's series list: it looks up the tapped row's SeriesListBean, records
 * it as a footprint, then offers it in a tip dialog.
 */
package com.velvenia.neets.module.detail;

import android.view.View;
import android.widget.AdapterView;

import com.velvenia.neets.model.SeriesListBean;

class AllSeriesChildItemClickListener implements AdapterView.OnItemClickListener {
  final AllSeriesChildFragment fragment;

  AllSeriesChildItemClickListener(AllSeriesChildFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Saved on the fragment before the other calls, so the fragment's later code can read which
    // index was tapped.
    fragment.position = position;
    SeriesListBean seriesListBean = fragment.seriesList.get(position);
    fragment.recordFootPrint(seriesListBean);
    fragment.showTipDialog(seriesListBean);
  }
}
