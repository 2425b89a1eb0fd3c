/*
 * Handles the close tap on a module card in NewDiscoveryAdapter. When logged in, it removes the
 * module from the adapter's dataList, notifies the removal and the later rows, then reports
 * feedback and tracking. When logged out, it opens the login screen.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.inventory.model.InformationFlowBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;

class ModuleCloseClickListener implements View.OnClickListener {
    private final NewDiscoveryAdapter adapter;
    private final int position;
    private final InformationFlowBean.ItemsBean bean;

    ModuleCloseClickListener(NewDiscoveryAdapter adapter, int position, InformationFlowBean.ItemsBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (CacheManagerUtil.getinstance().isLogin()) {
            // position is the adapter position fixed when the listener was made. Subtracting
            // headerCount gives the dataList index: position 5 with 2 headers removes index 3.
            adapter.dataList.remove(position - adapter.headerCount);
            adapter.notifyItemRemoved(position);
            // Rebinds every row after the removed one, from position up to getItemCount().
            adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
            // When the last module is removed, a full refresh follows the item-level
            // notifications.
            if (adapter.dataList.size() == 0) {
                adapter.notifyDataSetChanged();
            }
            if (adapter.feedBackCallback != null) {
                adapter.feedBackCallback.feedBack(String.valueOf(bean.getModuleId()), bean.getModuleType());
            }
            // The source label is empty here, unlike the "rightOfTitle" label used by
            // HomePageAdapter's close handlers.
            BuriedPointEventUtils.sendEventHomeModuleFeed(String.valueOf(bean.getModuleId()), String.valueOf(bean.getModuleType()), bean.getModuleDesc(), bean.getModuleTitle(), "close", "");
        } else {
            IntentJump.goLoginActivity(adapter.context);
        }
    }
}
