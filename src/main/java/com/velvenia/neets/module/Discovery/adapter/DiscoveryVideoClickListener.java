/*
 * Opens the video detail screen for a series entry tapped in a discovery row, or shows a toast
 * instead when the entry's audit status rules it out.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.InformationFlowBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.widget.CustomView.CustomToastView;

class DiscoveryVideoClickListener implements View.OnClickListener{
    final DiscoveryColsAdapter adapter;
    final InformationFlowBean.ColsBean.SeriesBean.ListBeanX bean;

    DiscoveryVideoClickListener(DiscoveryColsAdapter adapter, InformationFlowBean.ColsBean.SeriesBean.ListBeanX bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Only audit status 3 opens the video; every other value, including 0, shows the toast and
        // navigates nowhere.
        if (bean.getAuditStatus() != 3) {
            CustomToastView.showToast(adapter.context, "该条目已删除");
        }else {
            IntentJump.goVideoDetailActivity(adapter.context, bean.getId(), bean.getTitle());
        }
    }
}
