/*
 * A WebViewClient for the smtt WebView that applies per-site settings from a ScriptBean. After a
 * page finishes, it runs each ad script whose website string appears in the URL. On each
 * navigation, it checks the URL against a list of protocol prefixes and a whitelist. A URL that
 * starts with a listed protocol, while the site label set through setDomain names a known video
 * site and the host activity is alive, leads through openapp to a confirmation dialog whose
 * listener classes open the link. A URL that matches no whitelist entry is blocked and reported to
 * the UrlInterceptor unless setCanOpenLink(true) was called. Otherwise the URL is stored in
 * VideoPlayActivity.weburl and default handling applies.
 */
package com.velvenia.neets.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.velvenia.neets.model.white.AdsScript;
import com.velvenia.neets.model.white.ScriptBean;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.widget.PlayVideoDialog;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.realm.RealmList;

public class NoAdWebViewClient extends WebViewClient {
    /**
     * OpenAppYesListener reads this field to start the chosen activity, so it is package-private.
     */
    Context context;
    /**
     * Set on the first onPageStarted and never reset, so only the first page start in this
     * client's life reloads its URL.
     */
    private boolean pageLoaded;
    private UrlInterceptor urlInterceptor;
    /**
     * Defaults to false; when true, shouldOverrideUrlLoading skips whitelist blocking.
     */
    private boolean canOpenLink;

    private OnCallBack onCallBack;
    private Activity activity;
    private String iqiyiScheme = "iqiyi://mobile/player";
    private String youkuScheme = "youku://play";
    private String tencentScheme = "tenvideo2:";
    private String acfunScheme = "acfun:";
    private String bilibiliScheme = "bilibili://";
    private String hntvScheme = "hntvmobile://player";
    private String pptvScheme = "pptv://page/player";
    private String sohuScheme = "sohuvideo://action";
    private String tudouScheme = "tudou://jsbplay";
    private String letvScheme = "letvclient://";
    /**
     * Site label that shouldOverrideUrlLoading compares against fixed names; it is null until
     * setDomain is called, and then no app branch matches.
     */
    private String domain;
    /**
     * A navigation whose URL contains this string gets an ApkDownloadListener installed on the
     * WebView.
     */
    private String bilibiliApkUrl = "https://dl.hdslb.com/mobile/latest/iBiliPlayer-html5_qqbrowser_app.apk";
    /**
     * These empty defaults stay in place when no ScriptBean is given, so the loops and checks
     * below find nothing to match.
     */
    private RealmList<AdsScript> adsScripts = new RealmList<>();
    private RealmList<String> whiteUrls = new RealmList<>();
    private RealmList<String> protocols = new RealmList<>();
    private String homeUrl;

    /**
     * The context must be an Activity, because it is cast so that isFinishing can be checked
     * later; a null bean keeps the empty lists.
     */
    public NoAdWebViewClient(Context context, String homeurl, ScriptBean bean) {
        this.context = context;
        this.homeUrl = homeurl;
        this.activity = (Activity) context;
        if (bean != null) {
            adsScripts = bean.getAdsScripts();
            whiteUrls = bean.getWhiteUrl();
            protocols = bean.getProtocols();
        }
    }

    public void getWhiteUrls() {
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        // The reload happens only once; later page starts go straight to the superclass.
        if (!pageLoaded) {
            pageLoaded = true;
            webView.loadUrl(s);
        }
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Matching is by substring, so a website of "example.com" matches any URL containing it,
        // and several scripts can run on one page.
        for (AdsScript bean : adsScripts) {
            if (url.contains(bean.getWebsite())) {
                String js = bean.getScript();
                view.evaluateJavascript(js, new NoAdValueCallback(this));
            }
        }
        // setOnCallBack must be called before the first page finishes, because the callback is
        // invoked without a null check.
        onCallBack.callback(view.getTitle(), url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        System.out.println(s);
        // A null or empty URL skips every check and goes straight to recording and default
        // handling.
        if (!StringUtil.isEmpty(s)) {
            Log.d("WebView", "config=" + s);
            // Only a URL whose prefix is in the configured protocol list reaches the per-site app
            // branches; a domain that matches none of the names falls through without a dialog.
            if (isSchemaInProtocolList(s)) {

                // No dialog is shown over an activity that is finishing.
                if (!activity.isFinishing()) {
                    if ("爱奇艺".equals(domain)) {
                        // With the site's app installed, a confirmation dialog is shown and
                        // processing continues below; without it, a toast is shown and false is
                        // returned, so the WebView handles the URL itself.
                        if (InstallUtil.isAppInstall(context, "com.qiyi.video")) {
                            openapp(s);
                        } else {
                            Toast.makeText(context, "请安装爱奇艺客户端", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else if ("优酷".equals(domain)) {
                        if (InstallUtil.isAppInstall(context, "com.youku.phone")) {
                            openapp(s);
                        } else {
                            Toast.makeText(context, "请安装优酷客户端", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else if ("bilibili".equals(domain) || "B站动漫-bangumi".equals(domain)) {
                        if (InstallUtil.isAppInstall(context, "tv.danmaku.bili")) {
                            openapp(s);
                        } else {
                            Toast.makeText(context, "请安装bilibili客户端", Toast.LENGTH_SHORT).show();
                            // Unlike the other sites, a missing bilibili app returns true, so the
                            // WebView does not load this URL.
                            return true;
                        }
                    } else if ("腾讯视频".equals(domain)) {
                        if (InstallUtil.isAppInstall(context, "com.tencent.qqlive")) {
                            openapp(s);
                        } else {
                            Toast.makeText(context, "请安装腾讯视频客户端", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else if ("ACFUN".equals(domain)) {
                        if (InstallUtil.isAppInstall(context, "tv.acfundanmaku.video")) {
                            openapp(s);
                        } else {
                            Toast.makeText(context, "请安装ACFUN视频客户端", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else if ("芒果TV".equals(domain)) {
                        if (InstallUtil.isAppInstall(context, "com.hunantv.imgo.activity")) {
                            openapp(s);
                        } else {
                            Toast.makeText(context, "请安装芒果TV视频客户端", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else if ("PPTV".equals(domain)) {
                        if (InstallUtil.isAppInstall(context, "com.pplive.androidphone")) {
                            openapp(s);
                        } else {
                            Toast.makeText(context, "请安装PPTV视频客户端", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else if ("搜狐视频".equals(domain)) {
                        if (InstallUtil.isAppInstall(context, "com.souhu.sohuvideo")) {
                            openapp(s);
                        } else {
                            Toast.makeText(context, "请安装搜狐视频客户端", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else if ("土豆视频".equals(domain)) {
                        if (InstallUtil.isAppInstall(context, "com.tudou.android")) {
                            openapp(s);
                        } else {
                            Toast.makeText(context, "请安装土豆视频客户端", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else if ("乐视视频".equals(domain)) {
                        if (InstallUtil.isAppInstall(context, "com.letv.android.client.pad")) {
                            openapp(s);
                        } else {
                            Toast.makeText(context, "请安装乐视视频客户端", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                }
            }
            // The download listener is installed whether or not the whitelist check below then
            // blocks the URL.
            if (s != null && s.contains("acfun_acfunh5")) {
                webView.setDownloadListener(new AcfunDownloadListener(this));
            } else if (s != null && s.contains(bilibiliApkUrl)) {
                webView.setDownloadListener(new ApkDownloadListener(this));
            }

            boolean isInterceptor = filterByWhitesUrl(s);
            // A blocked URL returns true without updating VideoPlayActivity.weburl; the
            // interceptor is optional.
            if (!canOpenLink && isInterceptor) {
                if (urlInterceptor != null) {
                    Log.d("WebView", s);
                    urlInterceptor.interceptor();
                }
                return true;
            }
        }
        // Records, in a static field of VideoPlayActivity, each URL that gets past the checks,
        // including an empty one, before default handling.
        VideoPlayActivity.weburl = s;
        return super.shouldOverrideUrlLoading(webView, s);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    /**
     * Uses the application context's PackageManager; MATCH_DEFAULT_ONLY counts only activities
     * that accept CATEGORY_DEFAULT, so true means a plain startActivity can resolve the intent.
     */
    final boolean canResolveIntent(Intent intent) {
        return BaseApplication.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * The yes listener keeps this client and the URL so that it can open the link on confirmation;
     * the no listener only dismisses the dialog.
     */
    public void openapp(String s) {
        PlayVideoDialog dialog = new PlayVideoDialog(context);
        dialog.setTitle("确定要打开APP吗?");
        dialog.setYesOnclickListener("确定", new OpenAppYesListener(this, s, dialog));
        dialog.setNoOnclickListener("取消", new OpenAppNoListener(this, dialog));
        dialog.show();
    }

    /**
     * Returns false as soon as the URL contains any whitelist entry, and true otherwise, including
     * when the list is null or empty; currentUrl must not be null.
     */
    public boolean filterByWhitesUrl(String currentUrl) {
        if (whiteUrls != null) {
            for (int i = 0; i < whiteUrls.size(); i++) {
                String whiteUrl = whiteUrls.get(i);
                if (currentUrl.contains(whiteUrl)) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isSchemaInProtocolList(String url) {
        boolean isSchemaValid = false;
        if (protocols != null && protocols.size() > 0) {
            for (String protocal : protocols) {
                if (!TextUtils.isEmpty(protocal)) {
                    if (url.startsWith(protocal)) {
                        isSchemaValid = true;
                    }
                }
            }
        }
        return isSchemaValid;
    }

    public UrlInterceptor getUrlInterceptor() {
        return urlInterceptor;
    }

    public void setUrlInterceptor(UrlInterceptor urlInterceptor) {
        this.urlInterceptor = urlInterceptor;
    }

    public boolean isCanOpenLink() {
        return canOpenLink;
    }

    public void setCanOpenLink(boolean canOpenLink) {
        this.canOpenLink = canOpenLink;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setOnCallBack(OnCallBack callBack) {
        this.onCallBack = callBack;
    }

    /**
     * Notified each time a URL outside the whitelist is blocked.
     */
    public interface UrlInterceptor {
        void interceptor();
    }

    /**
     * Receives the page title and URL after each page finishes and its matching ad scripts have
     * been started.
     */
    public interface OnCallBack {
        void callback(String title, String url);
    }
}
