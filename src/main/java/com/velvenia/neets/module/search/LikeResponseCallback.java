package com.velvenia.neets.module.search;

import com.velvenia.neets.http.NetClient;

/**
 * Result of a like request; the response is handed to the UI thread.
 */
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
        // Throws if the fragment is no longer attached, because getActivity then returns null.
        fragment.getActivity().runOnUiThread(new LikeResultRunnable(this, result));
    }
}
