/*
 * Click handler for a history keyword view. It saves the keyword, opens a result screen chosen by
 * the stored "AuditState" flag with the keyword under "KeyWord", and reports the click through
 * sendEvent with the source "history".
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvenia.neets.util.HistoricalSearchInfoUtil;
import com.velvenia.neets.util.SPUtils;

/**
 * Opens a search for a history keyword and saves it again as the newest history entry.
 */
class HistoryKeywordClickListener implements View.OnClickListener {
    final SearchVideoActivity activity;
    final TextView keywordView;

    HistoryKeywordClickListener(SearchVideoActivity activity, TextView view) {
        this.activity = activity;
        keywordView = view;
    }

    @Override
    public void onClick(View view) {
        //保存关键字
        HistoricalSearchInfoUtil.saveInfo(activity, keywordView.getText().toString());
        // The keyword is read from keywordView at click time, so the saved entry, the extra and
        // the event all use the view's current text.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("KeyWord", keywordView.getText().toString());
        // False opens SearchResultActivity, true opens UnAuditSeachActivity; both receive the same
        // bundle.
        boolean isAudit = SPUtils.readBoolean(activity, "AuditState");
        if(!isAudit){
            intent.setClass(activity, SearchResultActivity.class);
        }else{
            intent.setClass(activity, UnAuditSeachActivity.class);
        }
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1);
        // Arguments are the keyword, 0 and "history"; KeywordSearchClickListener sends 1 and
        // "input" for the same kind of search.
        activity.sendEvent(keywordView.getText().toString(), 0, "history");
    }
}
