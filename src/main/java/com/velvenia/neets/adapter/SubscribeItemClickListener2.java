/*
 * Opens the video detail screen for a subscribed item, passing its id, its title and a trailing 0,
 * and expects a result.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.view.View;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

/** {@link AllSubscribeAdapter} 的 item 点击监听，跳转到视频详情 */
class SubscribeItemClickListener2 implements View.OnClickListener {
    final AllSubscribeAdapter adapter;
    final SubscribeItemBean.ListBean bean;


    SubscribeItemClickListener2(AllSubscribeAdapter adapter, SubscribeItemBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // mContext is cast to Activity, so the adapter must be built with an Activity context for
        // this for-result launch.
        IntentJump.goToVideoDetailActivityForResult((Activity) (adapter.mContext), bean.getId(), bean.getTitle(), 0);
    }
}
