/*
 * Holds back opening the player until the pre-player dialog signals that it should go ahead, then
 * hands the series captured at construction to the fragment's gotoPlayer.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;

class ComprehensiveGotoPlayerCallback implements BeforePlayerDialogFragment.GotoPlayerCallBack {
  private final NewComprehensiveVideoFragment fragment;
  /**
   * The series chosen when the dialog was shown, kept so the callback can run later.
   */
  private final WebSourceBean.ListBean.ThemesBean.SeriesBean seriesBean;

  ComprehensiveGotoPlayerCallback(NewComprehensiveVideoFragment fragment, WebSourceBean.ListBean.ThemesBean.SeriesBean seriesBean) {
    this.fragment = fragment;
    this.seriesBean = seriesBean;
  }

  @Override
  public void gotoPlayerCallBack() {
    fragment.gotoPlayer(seriesBean);
  }
}
