/*
 * Relays the topic search reply as a local broadcast with action TOPIC_DATA, carrying the
 * activity's keyword under Key and the body under TopicData. A null or
 * JSONUtils.JSONExtension-flagged body is broadcast as an empty TopicData; a code of -1 shows a
 * toast and sends nothing.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.ToastUitl;

class TopicDataCallback implements HttpTaskCallBack {
    final SearchResultActivity activity;

    TopicDataCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult resp) {
        try {
            if (resp.code != -1) {
                if (resp.result == null || JSONUtils.JSONExtension(resp.result)) {
                    Intent intent = new Intent();
                    intent.setAction("com.velvenia.neets.TOPIC_DATA");
                    intent.putExtra("Key", activity.keyword);
                    intent.putExtra("TopicData", "");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    return;
                }
                // The raw body is stored in the activity's sourcePage field, and that field is the
                // value sent below.
                activity.sourcePage = resp.result;
                Intent intent = new Intent();
                intent.setAction("com.velvenia.neets.TOPIC_DATA");
                intent.putExtra("Key", activity.keyword);
                intent.putExtra("TopicData", activity.sourcePage);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else {
                ToastUitl.showShort(activity.getString(R.string.common_interface_exception));
            }
        } catch (Exception e) {

        }
    }
}
