/*
 * The nine strings given at construction are passed on unchanged, and in the same order, to
 * NewFootPrintActivity.gotoPlayer when the dialog calls back.
 */
package com.velvenia.neets.module.my;

import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;

/**
 * Called by the pre-play dialog when the user goes on to play; the values are captured when the
 * dialog is built.
 */
class PlayerCallBackListener implements BeforePlayerDialogFragment.GotoPlayerCallBack {
    final NewFootPrintActivity activity;
    /**
     * The fields are fixed once built, and a null passed in reaches gotoPlayer as null.
     */
    final String url, videoId, videoName, seriesId, videoSeriesName, urlType, title, seriesNum, domainName;

    PlayerCallBackListener(NewFootPrintActivity activity, String url, String videoId, String videoName, String seriesId,
                           String videoSeriesName, String urlType, String title, String seriesNum, String domainName) {
        this.activity = activity;
        this.url = url;
        this.videoId = videoId;
        this.videoName = videoName;
        this.seriesId = seriesId;
        this.videoSeriesName = videoSeriesName;
        this.urlType = urlType;
        this.title = title;
        this.seriesNum = seriesNum;
        this.domainName = domainName;
    }

    @Override
    public void gotoPlayerCallBack() {
        // The argument order must match the parameter list of gotoPlayer. Every argument is a
        // String, so two swapped values would still compile.
        activity.gotoPlayer(url, videoId, videoName, seriesId, videoSeriesName, urlType, title, seriesNum, domainName);
    }
}
