/*
 * Handles a tap on one theme card in the comprehensive search results. If the fragment holds a
 * webSourceBean, it first finds the 1-based domain and theme positions and reports them, with the
 * keyword, through BuriedPointEventUtils. Then it picks a target by series count. A single series
 * opens the fragment's tip dialog for that series, and any other count starts
 * WebSourceChildActivity.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.adapter.ComprehensiveAdapter;
import com.velvenia.neets.module.detail.WebSourceChildActivity;
import com.velvenia.neets.module.detail.bean.WebSourceBean;

import java.util.List;

class ComprehensiveContentClickListener implements ComprehensiveAdapter.contentCLickListener {
    final NewComprehensiveVideoFragment fragment;

    ComprehensiveContentClickListener(NewComprehensiveVideoFragment newComprehensiveVideoFragment) {
        this.fragment = newComprehensiveVideoFragment;
    }

    @Override
    public void contentClick(WebSourceBean.ListBean.ThemesBean themesBean, int position) {
        // Statistics are sent only when the fragment has a result list; navigation below happens
        // either way.
        if (this.fragment.webSourceBean != null) {
            // 1-based positions of the clicked domain and theme, reported with the click statistics
            int listSort = 0;
            int sort = 0;
            List<WebSourceBean.ListBean> list = this.fragment.webSourceBean.getList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    WebSourceBean.ListBean listBean = list.get(i);
                    // The loop does not stop at a match, so if several domains share a name the
                    // last one sets listSort; a name that is not found leaves it at 0.
                    if (listBean.getName().equals(themesBean.getDomainName())) {
                        listSort = i + 1;
                    }
                    List<WebSourceBean.ListBean.ThemesBean> themes = listBean.getThemes();
                    if (themes != null) {
                        for (int j = 0; j < themes.size(); j++) {
                            WebSourceBean.ListBean.ThemesBean themesBean2 = themes.get(j);
                            // Themes are matched by id across every domain's list, not only the
                            // clicked domain's. For example, a match at index 2 of any list gives
                            // sort 3, and a later match overwrites it.
                            if (themesBean2.getThemeId().equals(themesBean.getThemeId())) {
                                sort = j + 1;
                            }
                        }
                    }
                }
            }
            BuriedPointEventUtils.searchSumGlobalClick(this.fragment.keyWord, themesBean.getDomainName(), themesBean.getAuxiliaryInfo(), themesBean.getSeriesCount(), listSort, sort);
        }
        // With exactly one series there is nothing to choose, so the dialog opens for
        // series.get(0); an empty or null series list makes the tap do nothing beyond the
        // statistics.
        if (themesBean.getSeriesCount() == 1) {
            List<WebSourceBean.ListBean.ThemesBean.SeriesBean> series = themesBean.getSeries();
            if (series != null && series.size() > 0) {
                this.fragment.showTipDialog(series.get(0));
            }
            return;
        }
        // For zero or several series, the child page gets the theme name, domain, theme id, an
        // empty tag and the series count as extras.
        Intent intent = new Intent();
        intent.setClass(this.fragment.getActivity(), WebSourceChildActivity.class);
        intent.putExtra("VideoName", themesBean.getThemeName());
        intent.putExtra("Source", themesBean.getDomainName());
        intent.putExtra("ThemeId", themesBean.getThemeId());
        intent.putExtra("Tag", "");
        intent.putExtra("ThemeCount", themesBean.getSeriesCount());
        this.fragment.startActivity(intent);
    }
}
