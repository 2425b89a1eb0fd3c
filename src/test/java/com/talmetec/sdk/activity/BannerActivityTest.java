/*
 * Drives the banner and splash ads of the talmetec SDK against the shared backend and checks what
 * the views show, what the listener hears and which events the backend records. Each report check
 * first counts the matching ad_events, then acts, then waits for that count to grow by one, so
 * events left by earlier tests do not matter. waitFor runs the main looper between tries, so
 * answers posted from network threads arrive. Calls records every callback as a string in order.
 * Two tests call SDK parts directly: AdRequestTask for a request answered without an ad, and
 * BannerActivity.onAdLoaded with a hand-built SDK answer.
 */
package com.talmetec.sdk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talmetec.sdk.Ads;
import com.talmetec.sdk.activity.action.AdRequestTask;
import com.talmetec.sdk.activity.model.ConfigBean;
import com.talmetec.sdk.core.PrefsStore;
import com.talmetec.sdk.inter.Listener;
import com.talmetec.sdk.model.ResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The talmetec ad SDK against its ad server stand-in: the banner and the splash. */
@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {
    /**
     * The record store of the backend, which is started once for the whole run. Its ad_events list
     * keeps growing across tests, which is why the report checks compare counts taken before and
     * after.
     */
    private final Store store = backend().store;
    /**
     * A plain activity brought up to the resumed state. The banner is added to its content view,
     * and the landing page is started from it for a result.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls calls = new Calls();

    @Test
    public void bannerLoadsItsAdShowsItReportsAndOpensTheLandingPageOrCloses() {
        int shows = events("show", "wy1");
        // The SDK answers through calls. Success only shows up after the network answer has been
        // posted to the main thread, hence the waitFor.
        Ads.instance(activity, "app-t").adBannerShow(activity, 2, calls);
        waitFor("the banner", () -> calls.calls.contains("success"));
        BannerActivity banner = banner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.bannerImage.getDrawable());
        waitFor("the show report", () -> events("show", "wy1") == shows + 1);
        // last() returns the latest show event from any source. That is the one just awaited only
        // if no other show event was stored after it.
        assertEquals("app-t", last("show").get("appId").getAsString());

        int clicks = events("click", "wy1");
        // A down at x 8 and an up at x 9, ten milliseconds apart, make a tap. The click report is
        // expected to carry the down's x, which is 8.
        banner.bannerImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 8, 6, 0));
        banner.bannerImage.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 9, 6, 0));
        ShadowActivity.IntentForResult landing = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2312, landing.requestCode);
        assertTrue(landing.intent.getStringExtra("mClickUrl").endsWith("/wy/landing/wy1"));
        waitFor("the click report", () -> events("click", "wy1") == clicks + 1);
        assertEquals("8", last("click").get("x").getAsString());
        // Starts the landing screen from the very intent the banner sent, to check that its web
        // view loads that intent's mClickUrl.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, landing.intent).setup().get();
        assertEquals(landing.intent.getStringExtra("mClickUrl"), shadowOf(page.webView).getLastLoadedUrl());

        int skips = events("skip", "wy1");
        // Closing must hide the banner and call onCancel right away. The skip report still goes
        // through the network, so it is awaited.
        banner.closeButton.performClick();
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(calls.calls.contains("cancel"));
        waitFor("the skip report", () -> events("skip", "wy1") == skips + 1);
    }

    @Test
    public void splashShowsFullScreenThenClosesAfterItsCountdown() {
        int shows = events("show", "wy2");
        Ads ads = Ads.instance(activity, "app-t");
        // The timeout is set before adSplashShow so that this request uses it.
        ads.setTimeout(3000);
        ads.adSplashShow(activity, calls);
        waitFor("the splash", () -> calls.calls.contains("success"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor("the show report", () -> events("show", "wy2") == shows + 1);
        // Moves the main looper's clock six seconds forward, past the splash countdown. The
        // listener should then have heard exactly success followed by cancel, and the dialog
        // should be closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("[success, cancel]", calls.calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anAnswerWithoutAnAdFailsWithItsCode() {
        // Runs the request on the test thread, so the failure has already been recorded when run
        // returns. The expected entry is "failed:" followed by the message, which carries code
        // 200000.
        new AdRequestTask("{\"appId\":\"app-t\",\"adType\":7}", calls).run();
        assertEquals("[failed:无广告,code=200000]", calls.calls.toString());
    }

    @Test
    public void sdkAdsAlternateTheSourceImageModeByTheDrawLimit() {
        BannerActivity banner = new BannerActivity(activity);
        // Resets the stored draw counter so the sequence starts the same way whatever earlier runs
        // left behind.
        PrefsStore.getInstance(activity).putInt("drawtimesbanner", 0);
        List<Boolean> modes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Cleared before each call, so each recorded value shows only that call's choice. Over
            // three calls from a counter of 0, the expected values are true, true, false, with the
            // counter back at 0.
            banner.sdkYuanMode = false;
            banner.onAdLoaded(sdkAnswer());
            modes.add(banner.sdkYuanMode);
        }
        assertEquals("[true, true, false]", modes.toString());
        assertTrue(banner.isSdkAd);
        assertEquals(0, PrefsStore.getInstance(activity).getInt("drawtimesbanner"));
    }

    /**
     * An answer with error code "0", type GDT_SDK, width 2 and height 3, built without any
     * network.
     */
    private static ResponseModel sdkAnswer() {
        ConfigBean config = new ConfigBean();
        config.setAdType("GDT_SDK");
        config.setAdHeight(3);
        config.setAdWidth(2);
        ResponseModel answer = new ResponseModel();
        answer.setErrorCode("0");
        answer.setConfig(config);
        return answer;
    }

    /**
     * Looks only at the direct children of the content view and fails the test when none is a
     * BannerActivity.
     */
    private BannerActivity banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BannerActivity) {
                return (BannerActivity) content.getChildAt(i);
            }
        }
        throw new AssertionError("no banner on the activity");
    }

    /**
     * Counts events whose source is wy and whose event type and ad id both match. Each entry is
     * read for all three fields.
     */
    private int events(String type, String ad) {
        int n = 0;
        for (JsonElement e : store.list("ad_events")) {
            JsonObject event = e.getAsJsonObject();
            if ("wy".equals(event.get("source").getAsString()) && type.equals(event.get("event").getAsString())
                    && ad.equals(event.get("ad").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /**
     * The latest event of this type from any source or ad, or null when there is none. Entries
     * without an event field are skipped.
     */
    private JsonObject last(String type) {
        JsonObject found = null;
        for (JsonElement e : store.list("ad_events")) {
            JsonObject event = e.getAsJsonObject();
            if (event.has("event") && type.equals(event.get("event").getAsString())) {
                found = event;
            }
        }
        return found;
    }

    /**
     * Serves as both the SDK listener and the load listener. Each callback appends a fixed name,
     * except onAdFailed, which appends its message after "failed:".
     */
    static class Calls implements Listener, AdLoadListener {
        final List<String> calls = new ArrayList<>();

        public void onStartDownload() {
            calls.add("download");
        }

        public void onAdFailed(String message) {
            calls.add("failed:" + message);
        }

        public void onClick() {
            calls.add("click");
        }

        public void onSuccess() {
            calls.add("success");
        }

        public void onExp() {
            calls.add("exp");
        }

        public void onCancel() {
            calls.add("cancel");
        }

        public void onAdLoaded(ResponseModel responseModel) {
            calls.add("loaded");
        }
    }
}
