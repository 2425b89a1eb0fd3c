/*
 * Handles a tap on a theme in the comprehensive search results. A theme with exactly one series
 * plays that series directly; any other count opens the theme screen for the current keyword.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class ThemeItemClickListener implements BaseRvAdapter.OnItemClickListener<WebSourceBean.ListBean.ThemesBean> {
    final ComprehensiveAdapter adapter;

    ThemeItemClickListener(ComprehensiveAdapter comprehensiveAdapter) {
        this.adapter = comprehensiveAdapter;
    }

    @Override // com.velvenia.neets.module.mvp.base.BaseRvAdapter.OnItemClickListener
    public void onItemClick(WebSourceBean.ListBean.ThemesBean themesBean, int i) {
        // For example, a count of 1 plays the series, while 0 or 3 opens the theme page with two
        // empty strings for the middle arguments.
        if (themesBean.getSeriesCount() != 1) {
            IntentJump.goSearchThemeActivity(this.adapter.context, this.adapter.keyWord, "", "", themesBean.getThemeId());
            return;
        }
        // The single-series case reads the first element, so the series list must not be empty
        // when the count is 1. The series number is passed as a string.
        WebSourceBean.ListBean.ThemesBean.SeriesBean seriesBean = themesBean.getSeries().get(0);
        IntentJump.goVideoPlay(this.adapter.context, seriesBean.getVideoUrl(), seriesBean.getId(), seriesBean.getSeriesNum() + "", seriesBean.getSeriesName());
    }
}
