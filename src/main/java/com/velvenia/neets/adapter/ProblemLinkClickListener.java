/*
 * Opens ProblemWebviewActivity for a link shown by ComprehensiveAdapter, passing the URL under
 * "URL" and, when present, the title under "Title".
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.module.detail.ProblemWebviewActivity;

class ProblemLinkClickListener implements android.view.View.OnClickListener {
    final ComprehensiveAdapter adapter;
    final String url;
    final String title;

    ProblemLinkClickListener(ComprehensiveAdapter adapter, String str, String str2) {
        this.adapter = adapter;
        this.url = str;
        this.title = str2;
    }

    @Override
    public void onClick(View view) {
        // A null or empty URL makes the click do nothing.
        if (!TextUtils.isEmpty(this.url)) {
            Intent intent = new Intent(this.adapter.context, ProblemWebviewActivity.class);
            // Without a title, the extra is left out, so the activity sees no Title key rather
            // than an empty one.
            if (!TextUtils.isEmpty(this.title)) {
                intent.putExtra("Title", this.title);
            }
            intent.putExtra("URL", this.url);
            this.adapter.context.startActivity(intent);
        }
    }
}
