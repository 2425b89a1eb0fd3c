/*
 * Click handler for a series entry in SearchThemeAdapter. The series bean and position are
 * captured when the handler is built during binding and are passed unchanged to
 * mOnItemClickListener, if one is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.WebSourceBean;

class SearchThemeSeriesClick implements View.OnClickListener {
    final SearchThemeAdapter                         adapter;
    final WebSourceBean.ListBean.ThemesBean.SeriesBean series;
    final int                                        position;

    SearchThemeSeriesClick(SearchThemeAdapter searchThemeAdapter, WebSourceBean.ListBean.ThemesBean.SeriesBean seriesBean, int i) {
        adapter = searchThemeAdapter;
        series = seriesBean;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(series, position);
        }
    }
}
