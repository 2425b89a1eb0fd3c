/*
 * Starts video playback for a tapped series in the theme list, passing its URL, id, series number
 * and series name.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class SearchThemeItemClickListener implements BaseRvAdapter.OnItemClickListener<WebSourceBean.ListBean.ThemesBean.SeriesBean> {
  private final SearchThemeActivity activity;

  SearchThemeItemClickListener(SearchThemeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(WebSourceBean.ListBean.ThemesBean.SeriesBean seriesBean, int position) {
    // The series number is joined with an empty string so that it is passed as text.
    IntentJump.goVideoPlay(activity, seriesBean.getVideoUrl(), seriesBean.getId(), seriesBean.getSeriesNum() + "", seriesBean.getSeriesName());
  }
}
