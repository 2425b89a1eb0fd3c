/*
 * Relays the note search reply as a local broadcast with action NOTE_DATA, keyed by the activity's
 * keyword. Every path through callBack, including the exception path, dismisses the activity's
 * progress dialog.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.ToastUitl;

class NoteDataCallback implements HttpTaskCallBack {
    final SearchResultActivity activity;

    NoteDataCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult resp) {
        try {
            if (resp.code != -1) {
                // A null body, or one flagged by JSONUtils.JSONExtension, still produces a
                // broadcast with an empty NoteData, so receivers get a reply for this keyword.
                if (resp.result == null || JSONUtils.JSONExtension(resp.result)) {
                    Intent intent = new Intent();
                    intent.setAction("com.velvenia.neets.NOTE_DATA");
                    intent.putExtra("Key", activity.keyword);
                    intent.putExtra("NoteData", "");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    activity.progressDialog.dismiss();
                    return;
                }
                // The body is saved in the activity's extraKeyword field, and that field is what
                // gets broadcast.
                activity.extraKeyword = resp.result;
                Intent intent = new Intent();
                intent.setAction("com.velvenia.neets.NOTE_DATA");
                intent.putExtra("Key", activity.keyword);
                intent.putExtra("NoteData", activity.extraKeyword);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

            } else {
                ToastUitl.showShort(activity.getString(R.string.common_interface_exception));
            }
            activity.progressDialog.dismiss();
        } catch (Exception e) {
            // Dismisses on failure as well, so an exception does not leave the dialog showing.
            activity.progressDialog.dismiss();
        }
    }
}
