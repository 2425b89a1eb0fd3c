/*
 * Runs a search for a tapped hot word: the title is saved to search history, a result screen is
 * started with request code 1, and the search is reported through the activity's sendEvent and
 * BuriedPointEventUtils.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.util.HistoricalSearchInfoUtil;
import com.velvenia.neets.util.SPUtils;

class HotWordClickListener implements View.OnClickListener {
    final HotWordCallBack callback;
    final TextView titleView;
    final int position;

    HotWordClickListener(HotWordCallBack callback, TextView titleView, int position) {
        this.callback = callback;
        this.titleView = titleView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Any exception is swallowed, so a failure midway leaves the earlier steps, such as the
        // history save, done.
        try {
            HistoricalSearchInfoUtil.saveInfo(callback.activity, titleView.getText().toString());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("KeyWord", titleView.getText().toString());
            // The AuditState flag picks the screen: false opens SearchResultActivity, true opens
            // UnAuditSeachActivity.
            boolean isAudit = SPUtils.readBoolean(callback.activity, "AuditState");
            if (!isAudit) {
                intent.setClass(callback.activity, SearchResultActivity.class);
            } else {
                intent.setClass(callback.activity, UnAuditSeachActivity.class);
            }
            intent.putExtras(bundle);
            callback.activity.startActivityForResult(intent, 1);
            callback.activity.sendEvent(titleView.getText().toString(), 1, "hot");
            // position is zero-based, so the first row is reported as "1".
            BuriedPointEventUtils.sendEventSearchHot(titleView.getText().toString(), position + 1 + "");
        } catch (Exception ignored) {
        }
    }


}
