/*
 * Click handler for a suggested keyword. It saves the keyword to search history, opens the result
 * screen picked by the "AuditState" flag, then clears the suggestion panel, shows the history and
 * hot-search sections again, and reports the search with the source "input".
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvenia.neets.util.HistoricalSearchInfoUtil;
import com.velvenia.neets.util.SPUtils;

class KeywordSearchClickListener implements View.OnClickListener {
    final SearchVideoActivity activity;
    final TextView keywordView;

    KeywordSearchClickListener(SearchVideoActivity activity, TextView view) {
        this.activity = activity;
        keywordView = view;
    }

    @Override
    public void onClick(View v) {
        //保存关键字
        HistoricalSearchInfoUtil.saveInfo(activity, keywordView.getText().toString());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("KeyWord", keywordView.getText().toString());
        // True opens UnAuditSeachActivity, false opens SearchResultActivity; both receive the
        // keyword under "KeyWord".
        boolean isAudit = SPUtils.readBoolean(activity, "AuditState");
        if(!isAudit){
            intent.setClass(activity, SearchResultActivity.class);
        }else{
            intent.setClass(activity, UnAuditSeachActivity.class);
        }
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1);
        // Removing the suggestion views and hiding their layout means the history and hot-search
        // sections are the ones visible when the user comes back from the result screen.
        activity.keywordsLayout.removeAllViews();
        activity.keywordsLayout.setVisibility(View.GONE);
        activity.historyLayout.setVisibility(View.VISIBLE);
        activity.hotSearchLayout.setVisibility(View.VISIBLE);
        activity.sendEvent(keywordView.getText().toString(), 1, "input");
    }
}
