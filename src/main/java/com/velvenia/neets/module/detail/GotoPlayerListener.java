/*
 * Turns the dialog's go-to-player callback into a call to the activity's gotoPlayer, passing the
 * series bean captured when this listener was built.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.model.WebSeriesBean;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;

class GotoPlayerListener implements BeforePlayerDialogFragment.GotoPlayerCallBack {


    final WebSourceChildActivity activity;
    final WebSeriesBean.SeriesBean bean;

    GotoPlayerListener(WebSourceChildActivity activity, WebSeriesBean.SeriesBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void gotoPlayerCallBack() {
        activity.gotoPlayer(bean);
    }
}
