/*
 * Click handler for an episode's watch-state control that captures the adapter, the episode and
 * its index when built. For a logged-in user it forwards the change to the adapter's
 * itemChangeState callback. Otherwise it starts the login screen from the adapter's context and
 * forwards nothing, so the state stays unchanged.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.CacheManagerUtil;

class SeriesStateClickListener implements View.OnClickListener {

    final SeriesListAdapter adapter;
    final ItemSeriesBean.SeriesBean.ListBean bean;
    final int position;

    SeriesStateClickListener(SeriesListAdapter adapter, ItemSeriesBean.SeriesBean.ListBean item, int position) {
        this.adapter = adapter;
        bean = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (CacheManagerUtil.getinstance().isLogin()) {
            if (adapter.clickListener != null) {
                adapter.clickListener.itemChangeState(bean, position);
            }
        } else {
            adapter.context.startActivity(new Intent(adapter.context, NewLoginActivity.class));
        }
    }
}
