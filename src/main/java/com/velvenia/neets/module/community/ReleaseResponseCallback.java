/*
 * Image-delete callback for ReleaseNoteActivity that forwards both outcomes to the UI thread. A
 * failure goes to DeletePicFailRunnable, and a response goes with its JSON to DeleteImageRunnable,
 * which reads this list's first element.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.http.NetClient;

import java.util.List;

class ReleaseResponseCallback implements NetClient.MyCallBack {
    final ReleaseNoteActivity owner;
    final List list;
    ReleaseResponseCallback(ReleaseNoteActivity owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onFailure(int code) {
        owner.runOnUiThread(new DeletePicFailRunnable(this));
    }

    @Override
    public void onResponse(String json) {
        owner.runOnUiThread(new DeleteImageRunnable(this, json));
    }
}
