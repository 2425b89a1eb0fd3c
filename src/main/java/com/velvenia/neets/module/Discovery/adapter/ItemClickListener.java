/*
 * Handles a tap on a SubscribeAdapter card. Entries whose audit status is not 3 only show a toast;
 * the others open the video detail screen and log a click with the id, title and rank.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.widget.CustomView.CustomToastView;

class ItemClickListener implements View.OnClickListener {
    final SubscribeAdapter adapter;
    final SubScribeBean.ListBean bean;
    final int position;

    ItemClickListener(SubscribeAdapter adapter, SubScribeBean.ListBean listBean, int position) {
        this.adapter = adapter;
        bean = listBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (bean.getAuditStatus() != 3) {
            CustomToastView.showToast(((BaseRvAdapter) adapter).mContext, "该条目已删除");
        } else {
            IntentJump.goVideoDetailActivity(((BaseRvAdapter) adapter).mContext, bean.getId(), bean.getTitle());
            // The rank is 1-based: the card at position 0 is logged as 1.
            BuriedPointEventUtils.subscribeCickEcent(bean.getId(), bean.getTitle(), position + 1);
        }
    }
}
