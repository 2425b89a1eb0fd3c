/*
 * Click handler for the subscribe action on an inventory row. For a logged-in user it forwards the
 * bean and the position captured at bind time to the adapter's subscribe listener; otherwise it
 * opens the login screen.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.InventoryList;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;

class InventorySubscribeClickListener implements View.OnClickListener {
    final InventoryAdapter adapter;
    final InventoryList.PageResultBean.ListBean bean;
    final int position;

    InventorySubscribeClickListener(InventoryAdapter adapter,
                                    InventoryList.PageResultBean.ListBean bean,
                                    int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Login state is checked on each click, not at bind time, so a user who logs in later
        // reaches the subscribe path without a rebind.
        if (CacheManagerUtil.getinstance().isLogin()) {
            // The subscribe listener is optional; with none set, a logged-in click does nothing.
            if (adapter.subscribeListener != null) {
                adapter.subscribeListener.itemSubscribe(bean, position);
            }
        } else {
            IntentJump.goNewLoginActivity(adapter.mContext);
        }
    }
}
