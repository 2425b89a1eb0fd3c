/*
 * Opens ProblemWebviewActivity from the adapter's context, handing over url and title under the
 * extras "URL" and "Title"; a null or empty url makes the click do nothing, while a null or empty
 * title is still passed through.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.module.detail.ProblemWebviewActivity;

class ProblemWebviewClickListener implements View.OnClickListener {
    final String url;
    final String title;
    final NewCategoryAdapter  adapter;
ProblemWebviewClickListener(NewCategoryAdapter adapter,String url, String title) {
    this.url = url;
    this.title = title;
    this.adapter = adapter;
}

@Override
public void onClick(View v) {
    if (!TextUtils.isEmpty(url)) {
        Intent intent = new Intent(adapter.context, ProblemWebviewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("Title", title);
        adapter.context.startActivity(intent);
    }

}
}
