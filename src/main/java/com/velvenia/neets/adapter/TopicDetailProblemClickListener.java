/*
 * Opens ProblemWebviewActivity for a link in a topic detail row. A null or empty url makes the tap
 * do nothing. The title extra is added only when it has text, while the url is always put under
 * the "URL" key.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.module.detail.ProblemWebviewActivity;

class TopicDetailProblemClickListener implements View.OnClickListener {
    final TopicDetailAdapter adapter;
    final String url;
    final String title;

    TopicDetailProblemClickListener(TopicDetailAdapter adapter, String url, String title) {
        this.adapter = adapter;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(adapter.context, ProblemWebviewActivity.class);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("Title", title);
            }
            intent.putExtra("URL", url);
            adapter.context.startActivity(intent);
        }
    }
}
