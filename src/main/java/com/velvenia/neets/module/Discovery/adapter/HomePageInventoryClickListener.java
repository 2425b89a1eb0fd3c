/*
 * Opens the detail screen of a list tapped on the home page, by its id, and drops taps that
 * ClickUtil's 500 ms check rejects.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.Discovery.model.BannerAndListBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.ClickUtil;

class HomePageInventoryClickListener implements View.OnClickListener{
    final HomePage2Adapter adapter;
    final BannerAndListBean.ListBean bean;

    HomePageInventoryClickListener(HomePage2Adapter adapter, BannerAndListBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // A false result returns before any navigation, so a rejected tap has no effect.
        if (!ClickUtil.clickEable(500)) {
            return;
        }
        IntentJump.goInventoryDetail(adapter.mContext, bean.getId(), "1");
    }
}
