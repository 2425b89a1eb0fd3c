/*
 * Handles a tap on a guess-you-like item card. Only an item whose audit status is 3 opens the
 * video detail screen and logs a "View" tracking event with its 1-based rank. Any other status
 * only shows a toast through the adapter's context.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.widget.CustomView.CustomToastView;

class GuessItemViewClickListener implements View.OnClickListener {
    private final NewGuessVideoAdapter adapter;
    private final RecommendItem.ListBean bean;
    private final int position;
    GuessItemViewClickListener(NewGuessVideoAdapter adapter, RecommendItem.ListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // Every status other than 3 takes the toast branch, which sends no tracking event. This
        // includes any new status values.
        if (bean.getAuditStatus() != 3) {
            CustomToastView.showToast(adapter.mContext, "该条目已删除");
        } else {
            // The navigation call comes before tracking. Position 0 is reported as rank "1".
            IntentJump.goVideoDetailActivity(adapter.mContext, bean.getId(), bean.getTitle());
            BuriedPointEventUtils.sendEventHomeGuessFavItem(bean.getId(), bean.getTitle(), String.valueOf(position + 1), "View");
        }
    }
}
