/*
 * Captures one episode for the BeforePlayerDialogFragment confirmation; when the dialog fires
 * gotoPlayerCallBack, that episode is passed to AllSeriesChildFragment.gotoPlayer, which records
 * it and opens the player.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.model.SeriesListBean;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;

class AllSeriesGotoPlayerCallback implements BeforePlayerDialogFragment.GotoPlayerCallBack {
    final AllSeriesChildFragment fragment;
    final SeriesListBean bean;

    AllSeriesGotoPlayerCallback(AllSeriesChildFragment fragment, SeriesListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void gotoPlayerCallBack() {
        fragment.gotoPlayer(bean);
    }
}
