/*
 * Handles a tap on a theme in the "all themes" list.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class SearchThemeAllItemClickListener implements BaseRvAdapter.OnItemClickListener<WebSourceBean.ListBean.ThemesBean> {
    final SearchThemeAllActivity activity;

    SearchThemeAllItemClickListener(SearchThemeAllActivity searchThemeAllActivity) {
        this.activity = searchThemeAllActivity;
    }

    @Override
    public void onItemClick(WebSourceBean.ListBean.ThemesBean themesBean, int position) {
        // A theme with exactly one series plays that series straight away, with its video URL, id,
        // series number as text and name. Such a theme is expected to have a non-empty series
        // list.
        if (themesBean.getSeriesCount() == 1) {
            WebSourceBean.ListBean.ThemesBean.SeriesBean seriesBean = themesBean.getSeries().get(0);
            IntentJump.goVideoPlay(this.activity, seriesBean.getVideoUrl(), seriesBean.getId(), seriesBean.getSeriesNum() + "", seriesBean.getSeriesName());
            return;
        }
        // Any other count opens the theme search screen for this theme id, with the activity's
        // keyword and empty strings for the two middle arguments.
        IntentJump.goSearchThemeActivity(this.activity, this.activity.keyword, "", "", themesBean.getThemeId());
    }
}
