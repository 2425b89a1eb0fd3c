/*
 * Bridges BeforePlayerDialogFragment's go-to-player callback to WebSourceMoreActivity. It holds
 * the series chosen when the callback was created, so confirming the dialog calls gotoPlayer with
 * that series.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.model.ThemeBean;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;

class WebSourceGotoPlayerCallback implements BeforePlayerDialogFragment.GotoPlayerCallBack {
    final WebSourceMoreActivity activity;

    final ThemeBean.ThemesBean.SeriesBean series;

    WebSourceGotoPlayerCallback(WebSourceMoreActivity activity, ThemeBean.ThemesBean.SeriesBean series) {
        this.activity = activity;
        this.series = series;
    }

    @Override
    public void gotoPlayerCallBack() {
        activity.gotoPlayer(series);
    }
}
