/*
 * Callback handed to the pre-player dialog. When the dialog calls back, the fragment opens the
 * player with the video source captured at construction.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.model.VideoSourceBean;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;

class SeriesGotoPlayerCallBack implements BeforePlayerDialogFragment.GotoPlayerCallBack {
    final ItemSeriesListFragment fragment;
    /**
     * Fixed for the life of this callback, so each source needs its own instance.
     */
    final VideoSourceBean videoSource;

    SeriesGotoPlayerCallBack(ItemSeriesListFragment fragment, VideoSourceBean videoSource) {
        this.fragment = fragment;
        this.videoSource = videoSource;
    }

    @Override
    public void gotoPlayerCallBack() {
        fragment.gotoPlayer(videoSource);
    }
}
