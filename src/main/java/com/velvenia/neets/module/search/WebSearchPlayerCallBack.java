/*
 * Captures a series, a video id and a source name when it is built, and when
 * BeforePlayerDialogFragment's GotoPlayerCallBack fires it passes those same values to
 * WholeWebSiteVideoFragment.gotoPlayer, so the values chosen before the callback fires are the
 * ones passed on.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.model.NewWebSeachBean;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;

class WebSearchPlayerCallBack implements BeforePlayerDialogFragment.GotoPlayerCallBack {

    final NewWebSeachBean.ListBean.ThemesBean.SeriesBean series;
    final String videoId;
    final String sourceName;
    final WholeWebSiteVideoFragment fragment;

    WebSearchPlayerCallBack(WholeWebSiteVideoFragment fragment, NewWebSeachBean.ListBean.ThemesBean.SeriesBean series, String videoId, String sourceName) {
        this.fragment = fragment;
        this.series = series;
        this.videoId = videoId;
        this.sourceName = sourceName;
    }

    @Override
    public void gotoPlayerCallBack() {
        fragment.gotoPlayer(series, videoId, sourceName);
    }


}
