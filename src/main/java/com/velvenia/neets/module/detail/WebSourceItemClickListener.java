/*
 * Handles a tap on a web-source row: the position is saved in activity.currentIndex, a footprint
 * is recorded for that episode, and the pre-play tip dialog is opened for it; position indexes
 * seriesList directly.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.velvenia.neets.model.WebSeriesBean;

class WebSourceItemClickListener implements OnItemClickListener {
    final WebSourceChildActivity activity;

    WebSourceItemClickListener(WebSourceChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.currentIndex = position;
        WebSeriesBean.SeriesBean bean = activity.seriesList.get(position);
        activity.recordFootPrint(bean);
        activity.showTipDialog(bean);
    }
}
