/*
 * Closes one feed card. For a logged-in user it removes the card, reports feedback type 4 with the
 * card's id and logs a "close" event. A guest is sent to the login screen instead.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.inventory.model.InformationFlowBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;

class CloseFeedClickListener implements View.OnClickListener {
    final NewDiscoveryAdapter owner;
    final int position;
    final InformationFlowBean.ColsBean item;

    CloseFeedClickListener(NewDiscoveryAdapter owner, int position, InformationFlowBean.ColsBean item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (CacheManagerUtil.getinstance().isLogin()) {
            // position counts the header rows, so headerCount is subtracted to index dataList.
            // With 2 headers, position 5 removes element 3.
            owner.dataList.remove(position - owner.headerCount);
            owner.notifyItemRemoved(position);
            // Every later item is rebound so its position shifts down by one; if the feed becomes
            // empty, a full refresh follows.
            owner.notifyItemRangeChanged(position, owner.getItemCount() - position);
            if (owner.dataList.size() == 0) {
                owner.notifyDataSetChanged();
            }
            if (owner.feedBackCallback != null) {
                owner.feedBackCallback.feedBack(item.getId(), 4);
            }
            BuriedPointEventUtils.sendEventHomeModuleFeed(String.valueOf(item.getId()), "4", "清单", item.getTitle(), "close", "");
        } else {
            IntentJump.goLoginActivity(owner.context);
        }
    }
}
