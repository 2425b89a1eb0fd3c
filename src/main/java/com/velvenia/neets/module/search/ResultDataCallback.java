package com.velvenia.neets.module.search;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.JSONUtils;

/**
 * Broadcasts one search's result locally with the keyword, under the given action and extra, as
 * the drama search does; a flagged response is broadcast as empty data.
 */
class ResultDataCallback implements HttpTaskCallBack {
    final SearchResultActivity activity;
    final String action;
    final String extra;

    ResultDataCallback(SearchResultActivity activity, String action, String extra) {
        this.activity = activity;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public void callBack(HttpResult resp) {
        try {
            // -1 marks a failed request. It gets only a toast and no broadcast, so receivers hear
            // nothing for it.
            if (resp.code != -1) {
                Intent intent = new Intent();
                intent.setAction(action);
                intent.putExtra("Key", activity.keyword);
                // A result that JSONExtension flags goes out as "", so receivers must accept an
                // empty string.
                intent.putExtra(extra, JSONUtils.JSONExtension(resp.result) ? "" : resp.result);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else {
                Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

        }
    }
}
