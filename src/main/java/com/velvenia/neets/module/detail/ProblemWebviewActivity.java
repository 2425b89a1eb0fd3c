package com.velvenia.neets.module.detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.X5WebView;

/**
 * Shows a web page inside the app (help pages, ad and banner links): the "URL" extra is loaded
 * under the "Title" extra. The left button closes it, the right one offers to open the page in a
 * browser; back goes back through the pages first.
 */
public class ProblemWebviewActivity extends AppCompatActivity {

    String url;
    ProgressBar progressBar;
    X5WebView webView;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_webview);
        // Either extra may be absent; both are checked for null or empty before use.
        url = getIntent().getStringExtra("URL");
        String title = getIntent().getStringExtra("Title");

        titleView = (TextView) findViewById(R.id.detail_title);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (X5WebView) findViewById(R.id.webView);
        View.OnClickListener clickListener = new ProblemWebviewClickListener(this);
        findViewById(R.id.button_left).setOnClickListener(clickListener);
        findViewById(R.id.button_right).setOnClickListener(clickListener);

        // With no title extra the layout's own text stays in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Both settings are applied before the first load, so the first page already runs with
        // script and DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new ProgressChromeClient(this));
        // Without a URL extra nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; only with no history left does the activity
        // take the key and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
