package com.talmetec.sdk.activity;

import android.view.View;

import com.talmetec.sdk.activity.core.AdReportUtils;

/**
 * The banner's close button: the skip is reported, the banner hidden and no further ad asked for.
 */
final class BannerClickListener implements View.OnClickListener {
    private final BannerActivity banner;

    BannerClickListener(BannerActivity banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        AdReportUtils.reportUrls(banner.skipTrackUrls, banner.activity, banner.touchTracker);
        // Cancelling the timer keeps the 30 s wait from asking for another ad after the banner is
        // closed.
        if (banner.countDownTimer != null) {
            banner.countDownTimer.cancel();
        }
        banner.resetState();
        if (banner.listener != null) {
            banner.listener.onCancel();
        }
    }
}
