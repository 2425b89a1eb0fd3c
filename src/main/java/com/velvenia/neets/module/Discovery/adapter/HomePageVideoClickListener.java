/*
 * Opens the video detail screen for a video tapped in a home page row, using the bean's video id
 * and name, and ignores taps that ClickUtil.clickEable(500) rejects.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.Discovery.model.BannerAndListBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.ClickUtil;

class HomePageVideoClickListener implements View.OnClickListener{
    final HomePage2ItemAdapter adapter;
    final BannerAndListBean.SeriesVosBean bean;

    HomePageVideoClickListener(HomePage2ItemAdapter adapter, BannerAndListBean.SeriesVosBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Rejected taps return before navigating.
        if (!ClickUtil.clickEable(500)) {
            return;
        }
        IntentJump.goVideoDetailActivity(adapter.mContext, bean.getVideoId(), bean.getVideoName());
    }
}
