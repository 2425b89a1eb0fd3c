package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.util.JSONUtils;

/**
 * Callback for the topics the user took part in; InvolvedParseTask lists them on the UI thread.
 */
class InvolvedHolder implements NetClient.MyCallBack {
    final IInvolvedActivity owner;

    InvolvedHolder(IInvolvedActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int code) {
        owner.runOnUiThread(owner::refreshInvolvedList);
    }

    @Override
    public void onResponse(String json) {
        owner.runOnUiThread(() -> {
            // An unusable reply, as JSONExtension judges it, still refreshes, so the empty view
            // appears.
            if (JSONUtils.JSONExtension(json)) {
                owner.refreshInvolvedList();
            } else {
                // run() is called directly, because this lambda already runs on the UI thread.
                new InvolvedParseTask(this, json).run();
            }
        });
    }
}
