/*
 * Relays the drama search reply as a local broadcast with action DRAMA_DATA, carrying the
 * activity's keyword under Key and the body under DramaData. A reply flagged by
 * JSONUtils.JSONExtension is broadcast with an empty DramaData, so receivers still get an answer
 * for the keyword. A code of -1 shows a toast and sends nothing.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.JSONUtils;

class DramaDataCallback implements HttpTaskCallBack {
    final SearchResultActivity activity;

    DramaDataCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult resp) {
        try {
            if (resp.code != -1) {
                if (JSONUtils.JSONExtension(resp.result)) {
                    Intent intent = new Intent();
                    intent.setAction("com.velvenia.neets.DRAMA_DATA");
                    intent.putExtra("Key", activity.keyword);
                    intent.putExtra("DramaData", "");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    return;
                }
                // The raw body is kept in the activity's filterType field, and that field is the
                // value broadcast below.
                activity.filterType=resp.result;
                Intent intent= new Intent();
                intent.setAction("com.velvenia.neets.DRAMA_DATA");
                intent.putExtra("Key",activity.keyword);
                intent.putExtra("DramaData",activity.filterType);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else {
                Toast.makeText(activity,activity.getString(R.string.common_interface_exception),Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

        }

    }
}
