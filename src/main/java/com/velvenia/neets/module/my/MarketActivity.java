package com.velvenia.neets.module.my;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.SPUtils;

/**
 * 积分商城: the store's page in a web view, opened at one product when the intent carries a
 * "goodsId". Opening it marks the market as seen ("isNewMarket"), which takes the badge off the my
 * tab.
 */
public class MarketActivity extends AppCompatActivity implements View.OnClickListener {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        // The market is marked seen as soon as it opens, before the page loads, so the badge goes
        // away even if loading fails.
        SPUtils.put(this, "isNewMarket", false);
        findViewById(R.id.backBtn).setOnClickListener(this);
        webView = findViewById(R.id.market_webview);
        // JavaScript is on, and the plain WebViewClient keeps the store's links inside this web
        // view. onClick's back history depends on that.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = ResourceConstants.MARKET_PAGE + "?userId=" + CacheManagerUtil.getinstance().getUserId();
        String goodsId = getIntent().getStringExtra("goodsId");
        // An empty goodsId opens the store's front page. The id is appended after userId as is.
        if (!TextUtils.isEmpty(goodsId)) {
            url += "&goodsId=" + goodsId;
        }
        webView.loadUrl(url);
    }

    /**
     * Back goes back in the store's pages first and leaves at the first page.
     */
    @Override
    public void onClick(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
