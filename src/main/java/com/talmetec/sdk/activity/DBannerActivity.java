/*
 * Runs a splash ad from request to close. load builds the views, posts a timeout and runs
 * ConfigLoader on AdManager's executor. The answer comes back on the main-thread handler through
 * onAdLoaded, which fetches the logo and image. handleMessage then shows the dialog, ticks the
 * countdown or fails. The shown and finished flags make each step happen at most once. fail and
 * close both end the ad, and whichever comes first is the only one to reach the listener.
 */
package com.talmetec.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmetec.sdk.AdManager;
import com.talmetec.sdk.activity.action.ConfigLoader;
import com.talmetec.sdk.activity.core.AdReportUtils;
import com.talmetec.sdk.activity.core.EventLogger;
import com.talmetec.sdk.activity.model.SlotStats;
import com.talmetec.sdk.inter.Listener;
import com.talmetec.sdk.model.ResponseModel;
import com.talmetec.sdk.net.HttpExecutor;
import com.talmetec.sdk.net.NetworkUtils;
import com.talmetec.sdk.net.ScreenUtils2;
import com.talmetec.sdk.net.StringUtils;

import java.util.List;

/**
 * The splash ad of Ads.adSplashShow: an API ad's image with its logo (maskView) and a skip button
 * counting down from 5, shown full screen over the host activity (AdController). The app hears
 * onSuccess when it shows, onClick, onCancel when it is skipped, clicked away or over, and
 * onAdFailed when there is no ad or none shows within the timeout.
 */
public class DBannerActivity extends BaseActivity implements AdLoadListener, Handler.Callback, View.OnClickListener {
    /**
     * Seconds the ad stays up after it is shown. The countdown starts from this value, and the
     * skip text starts at it.
     */
    static final int COUNTDOWN = 5;
    private static final int MSG_TICK = 2306;
    private static final int MSG_TIMEOUT = 2308;

    final Activity hostActivity;
    public final Handler handler;
    final AdController controller;
    ImageView adImage;
    View maskView;
    TextView skipView;
    Bitmap imageBitmap;
    Bitmap cachedBitmap;
    int countdown = COUNTDOWN;
    boolean shown;
    boolean finished;

    public DBannerActivity(Activity activity) {
        super(activity);
        this.activity = activity;
        this.hostActivity = activity;
        this.touchTracker = new SlotStats();
        // The callback is this object, so handleMessage and ConfigLoader's posted results both run
        // on the main thread.
        this.handler = new Handler(Looper.getMainLooper(), this);
        this.controller = new AdController(activity, this);
    }

    /**
     * The listener is set before anything can call fail, since fail reports through it.
     */
    public final void load(Listener listener, int timeout) {
        this.listener = listener;
        buildViews();
        // Without a network the ad fails before any timeout is posted or any request is made.
        if (!NetworkUtils.isNetworkAvailable(this.activity)) {
            fail("\u8bf7\u68c0\u6d4b\u7f51\u7edc\u94fe\u63a5");
            return;
        }
        EventLogger.logEvent("request", "null", "splash");
        // The timeout runs from the start of the request, not from when the image is ready.
        // Showing the ad removes it.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
        AdManager adManager = AdManager.getInstance(this.activity.getApplicationContext(), AdManager.TYPE_SPLASH);
        adManager.getExecutor().execute(new ConfigLoader(handler, adManager.getRequestParams(), this));
    }

    private void buildViews() {
        adImage = new ImageView(activity);
        adImage.setOnTouchListener(this);
        addView(adImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        maskView = new View(activity);
        // The mask covers a sixth of the screen's width and a third of that in height, at the
        // bottom right. For a 1080 px wide screen that is 180 by 60.
        LayoutParams maskParams = new LayoutParams(ScreenUtils2.getScreenWidth(activity) / 6, ScreenUtils2.getScreenWidth(activity) / 18);
        maskParams.addRule(ALIGN_PARENT_BOTTOM);
        maskParams.addRule(ALIGN_PARENT_RIGHT);
        addView(maskView, maskParams);

        skipView = new TextView(activity);
        skipView.setText("\u8df3\u8fc7 " + countdown);
        skipView.setTextColor(Color.WHITE);
        skipView.setBackgroundColor(Color.parseColor("#99666666"));
        skipView.setPadding(20, 10, 20, 10);
        skipView.setOnClickListener(this);
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        skipParams.addRule(ALIGN_PARENT_TOP);
        skipParams.addRule(ALIGN_PARENT_RIGHT);
        // Margins are raw pixels, not dp.
        skipParams.setMargins(0, 30, 30, 0);
        addView(skipView, skipParams);
    }

    @Override
    public void onAdLoaded(ResponseModel responseModel) {
        // An answer that arrives after a timeout or failure is ignored.
        if (finished) {
            return;
        }
        if (responseModel == null || responseModel.getConfig() == null) {
            fail("\u65e0\u5e7f\u544a");
            return;
        }
        // The config is handed to ConfigLoadRunnable before the SDK check, so it runs for SDK
        // answers as well.
        new Thread(new ConfigLoadRunnable(this, responseModel)).start();
        // An SDK ad is drawn by another network's SDK, which the splash does not hold.
        if (responseModel.getConfig().getAdType().contains("_SDK") || responseModel.getAds() == null) {
            fail("\u65e0\u5e7f\u544a");
            return;
        }
        this.response = responseModel;
        ResponseModel.AdsBean ad = responseModel.getAds().get(0);
        ResponseModel.AdsBean.MetaGroupBean meta = ad.getMetaGroup().get(0);
        // The click target is chosen in order: the deep link if it is not empty, else the link
        // URL, else the click URL.
        this.clickUrl = !StringUtils.isEmpty(meta.getDeepLink()) ? meta.getDeepLink()
                : !StringUtils.isEmpty(meta.getStrLinkUrl()) ? meta.getStrLinkUrl() : meta.getClickUrl();
        if (meta.getArrSkipTrackUrl() != null) {
            this.skipTrackUrls = meta.getArrSkipTrackUrl();
        }
        if (!StringUtils.isEmpty(ad.getAdlogo())) {
            // The logo is optional. Without one the image is still fetched.
            HttpExecutor.fetch(ad.getAdlogo(), new AdLogoCallback(this));
        }
        List<String> images = meta.getImageUrl();
        if (images == null || images.isEmpty()) {
            fail("\u65e0\u5e7f\u544a");
            return;
        }
        HttpExecutor.fetch(images.get(0), new DBannerImageCallback(this));
    }

    @Override
    public void onAdFailed(String message) {
        fail(message);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2302:
                // Once shown or finished, a repeated 2302 does nothing.
                if (finished || shown) {
                    break;
                }
                shown = true;
                handler.removeMessages(MSG_TIMEOUT);
                controller.show();
                EventLogger.logEvent("show", "api", "splash");
                // Win notices go out when the ad is shown, and onSuccess follows. The first tick
                // is one second later.
                AdReportUtils.reportUrls(response.getAds().get(0).getMetaGroup().get(0).getWinNoticeUrls(), activity, touchTracker);
                listener.onSuccess();
                handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                break;
            case 2303:
            case MSG_TIMEOUT:
                // A missing image or the timeout fails the ad only if it has not yet been shown.
                // After showing, only the countdown or the user ends it.
                if (!shown) {
                    fail("\u65e0\u5e7f\u544a");
                }
                break;
            case MSG_TICK:
                // From 5 the text reads 4, 3, 2, 1 on successive ticks. The fifth tick reaches 0
                // and closes the ad, five seconds after it was shown.
                countdown--;
                if (countdown > 0) {
                    skipView.setText("\u8df3\u8fc7 " + countdown);
                    handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                } else {
                    close();
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /** The skip button. */
    @Override
    public void onClick(View view) {
        AdReportUtils.reportUrls(skipTrackUrls, activity, touchTracker);
        close();
    }

    @Override
    protected void onAdClick() {
        // Clicks before the ad is shown, after it has ended, or without a network are ignored.
        if (!shown || finished || !NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        EventLogger.logEvent("click", "api", "splash");
        AdReportUtils.reportUrls(response.getAds().get(0).getMetaGroup().get(0).getWinCNoticeUrls(), activity, touchTracker);
        listener.onClick();
        if (!StringUtils.isEmpty(clickUrl)) {
            openLanding();
        }
        // A click also ends the splash, so the listener hears onClick followed by onCancel.
        close();
    }

    @Override
    protected void openLanding() {
        // A null URL from landingUrl opens nothing. Otherwise WebviewActivity is started for a
        // result with request code 2312.
        String url = landingUrl(hostActivity);
        if (url == null) {
            return;
        }
        Intent intent = new Intent(hostActivity, WebviewActivity.class);
        intent.putExtra("mClickUrl", url);
        hostActivity.startActivityForResult(intent, 2312);
    }

    /** Scales the image to the screen's width, keeping its proportions. */
    final Bitmap scaleBitmap(Bitmap bitmap) {
        int width = ScreenUtils2.getScreenWidth(activity);
        // The height is kept proportional using integer division, with a minimum of 1. For a 1080
        // px screen and a 640 by 100 image, the result is 1080 × 100 / 640 = 168.
        int height = Math.max(1, width * bitmap.getHeight() / bitmap.getWidth());
        // These two tracker values are what AdReportUtils writes into the __WIDTH__ and __HEIGHT__
        // macros.
        touchTracker.setClickCount(width);
        touchTracker.setLoadCount(height);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private void fail(String message) {
        if (finished) {
            return;
        }
        finished = true;
        // Pending ticks and the timeout are dropped, so no message arrives after the ad has ended.
        handler.removeCallbacksAndMessages(null);
        EventLogger.logEvent("noads", "api", "splash");
        listener.onAdFailed(message);
    }

    private void close() {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacksAndMessages(null);
        controller.dismiss();
        listener.onCancel();
    }
}
