package com.velvenia.neets.module.my;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.util.CacheManagerUtil;

/**
 * 邀请好友: the invite page in a web view. The page, and how it is reloaded (urlType 0 by its url,
 * 1 by calling the page's jsFunction), may come with the intent; by default it is the user's own
 * invite page.
 */
public class InviteFriendActivity extends AppCompatActivity {
    WebView webView;
    String url;
    int urlType;
    String jsFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        url = getIntent().getStringExtra("url");
        // An empty url is treated like a missing one and falls back to the user's own invite page.
        // The user id is appended as is.
        if (TextUtils.isEmpty(url)) {
            url = ResourceConstants.INVITE_PAGE + "?userId=" + CacheManagerUtil.getinstance().getUserId();
        }
        // urlType defaults to 0, reload by url, when the intent has none. jsFunction may be null.
        urlType = getIntent().getIntExtra("urlType", 0);
        jsFunction = getIntent().getStringExtra("jsFunction");

        findViewById(R.id.backBtn).setOnClickListener(new InviteBackClickListener(this));
        findViewById(R.id.invite_reload).setOnClickListener(new InviteLoadClickListener(this));
        webView = findViewById(R.id.invite_webview);
        // JavaScript is on so the page's jsFunction can be called. The plain WebViewClient keeps
        // links inside this web view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
