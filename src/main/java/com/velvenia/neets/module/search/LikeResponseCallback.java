/*
 * Receives the server reply to a request made for NewComprehensiveVideoFragment and passes the raw
 * text, with the stored request key, to LikeResultRunnable, which can call the adapter's
 * clickLike.
 */
package com.velvenia.neets.module.search;

import android.app.Activity;

import com.velvenia.neets.http.NetClient;

class LikeResponseCallback implements NetClient.MyCallBack {
    final NewComprehensiveVideoFragment fragment;

    final String requestKey;

    LikeResponseCallback(NewComprehensiveVideoFragment fragment, String requestKey) {
        this.fragment = fragment;
        this.requestKey = requestKey;
    }

    @Override
    public void onFailure(int code) {

    }

    @Override
    public void onResponse(String result) {
        // Ignored if the fragment is no longer attached, because getActivity then returns null.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // The work is posted to the main thread, because Android views may only be changed there.
        activity.runOnUiThread(new LikeResultRunnable(this, result));
    }
}
