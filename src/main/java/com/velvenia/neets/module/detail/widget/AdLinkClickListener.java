/*
 * Holds the ad's link and title from construction and, on a tap, starts ProblemWebviewActivity
 * from the owning fragment with them as the extras "URL" and "Title".
 */
package com.velvenia.neets.module.detail.widget;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.module.detail.ProblemWebviewActivity;

/**
 * Opens the pre-player ad's link in the app's web page; an ad without a link does nothing.
 */
class AdLinkClickListener implements View.OnClickListener {
    final BeforePlayerDialogFragment fragment;
    final String url;
    final String title;

    AdLinkClickListener(BeforePlayerDialogFragment fragment, String url, String title) {
        this.fragment = fragment;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // A fragment no longer attached has no activity to build the intent from, so such a tap is
        // ignored, as is a null or empty link.
        if (!TextUtils.isEmpty(url) && fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), ProblemWebviewActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("Title", title);
            fragment.startActivity(intent);
        }
    }
}
