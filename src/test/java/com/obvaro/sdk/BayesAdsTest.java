/*
 * Robolectric tests that drive the obvaro ad SDK's banner, interstitial, splash, landing page and
 * download service against a local backend, reading what reached the server from its Store. The
 * backend keeps events across tests, so each test counts matching ad_events before acting and
 * expects exactly one more afterwards. Calls records every listener callback, touch replays a tap
 * and idles the main looper, and download drains the services the application started until the
 * download service appears. Work the SDK posts to the main looper only runs when a test idles it
 * explicitly.
 */
package com.obvaro.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The obvaro ad SDK against the ad server stand-in: fetch, show, report, click. */
@RunWith(RobolectricTestRunner.class)
public class BayesAdsTest {
    /**
     * Shared backend store; tests read its "ad_events" and "ad_clicks" lists.
     */
    private final Store store = backend().store;
    /**
     * A real activity with root as its content, so views added to root are attached to a window.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RelativeLayout root = new RelativeLayout(activity);
    private final Calls calls = new Calls();

    {
        activity.setContentView(root);
    }

    @Test
    public void bannerShowsItsAdReportsTheShowAndAClickOpensTheLandingPage() {
        // Counted before acting, since the store holds events from earlier tests; the check below
        // expects one more.
        int shows = events("show", "ob1");
        BayesBanner banner = new BayesBanner(activity, "bayes-banner", "media-1", "key-1", 320, 50);
        banner.setListener(calls);
        root.addView(banner);
        waitFor("the banner ad", () -> calls.has("show"));
        assertTrue(banner.isAdReady);
        // The banner puts its image at child 0 and its label at child 1.
        assertEquals("广告", ((TextView) banner.getChildAt(1)).getText().toString());
        assertNotNull(((ImageView) banner.getChildAt(0)).getDrawable());
        waitFor("the show report", () -> events("show", "ob1") == shows + 1);
        assertTrue(calls.has("reportOk1"));

        int clicks = events("click", "ob1");
        // The tap point (12, 7) comes back in the click report as dx and uy.
        touch(banner, 12, 7);
        assertTrue(calls.has("click"));
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(BayesActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(landing.getStringExtra("link").endsWith("/obvaro/landing/ob1"));
        waitFor("the click report", () -> events("click", "ob1") == clicks + 1);
        JsonObject click = last("click");
        assertEquals("12", click.get("dx").getAsString());
        assertEquals("7", click.get("uy").getAsString());

        // Building BayesActivity from the started intent checks that it loads exactly the link it
        // was given.
        BayesActivity page = Robolectric.buildActivity(BayesActivity.class, landing).setup().get();
        assertEquals(landing.getStringExtra("link"), shadowOf(page.adWebView).getLastLoadedUrl());
    }

    @Test
    public void landingPageClosesOnALinkThatIsNotWeb() {
        // A link that is not http or https makes the landing page finish right away.
        Intent intent = new Intent(activity, BayesActivity.class).putExtra("link", "market://details?id=x");
        assertTrue(Robolectric.buildActivity(BayesActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void aSlotWithoutAnAdFails() {
        BayesBanner banner = new BayesBanner(activity, "no-such-slot", "media-1", "key-1");
        banner.setListener(calls);
        waitFor("the failure", () -> calls.has("failed"));
        assertFalse(banner.isAdReady);
    }

    @Test
    public void interstitialShowsInADialogAndAClickDownloadsTheApp() throws Exception {
        BayesInterstitial interstitial = new BayesInterstitial(activity, "bayes-interstitial", "media-1", "key-1", 300, 250);
        interstitial.setListener(calls);
        // Added with a 1x1 size so the interstitial is attached before it loads.
        root.addView(interstitial, 1, 1);
        interstitial.loadAd();
        waitFor("the interstitial ad", interstitial::isAdReady);
        interstitial.showAd();
        waitFor("the show", () -> calls.has("show"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Tapping the ad inside the dialog closes the dialog and starts the download service.
        touch(content.getChildAt(0), 5, 5);
        assertFalse(dialog.isShowing());
        Intent download = download();
        assertTrue(download.getStringExtra("download_url").endsWith("/obvaro/apk/ob2"));

        int started = events("download_start", "ob2");
        int ended = events("download_end", "ob2");
        // Robolectric only records started services, so the recorded intent is run here by hand.
        Robolectric.buildService(BayesDownloadService.class, download).create().startCommand(0, 1);
        waitFor("the download", () -> events("download_end", "ob2") == ended + 1);
        assertEquals(started + 1, events("download_start", "ob2"));
        // The installer is started from the application context, so it is read from the
        // application's shadow.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void twoDownloadsAtOnceEachReportToTheirOwnAd() {
        int ob2 = events("download_end", "ob2");
        int ob3 = events("download_end", "ob3");
        // Both start before the main thread runs either one's end.
        BayesDownloadService service = Robolectric.buildService(BayesDownloadService.class).create().get();
        service.onStartCommand(downloadOf("ob2"), 0, 1);
        service.onStartCommand(downloadOf("ob3"), 0, 2);
        // Waiting on the sum tolerates either order; exactly one more ob2 end means ob3's end was
        // not sent to ob2.
        waitFor("both downloads' ends", () -> events("download_end", "ob2") + events("download_end", "ob3") == ob2 + ob3 + 2);
        assertEquals(ob2 + 1, events("download_end", "ob2"));
    }

    @Test
    public void splashShowsInItsContainerAndAClickFetchesTheClickIdBeforeTheDownload() {
        RelativeLayout container = new RelativeLayout(activity);
        TextView skip = new TextView(activity);
        root.addView(container, -1, -1);
        root.addView(skip);
        BayesSplash splash = new BayesSplash(activity, "bayes-splash", "media-1", "key-1", container, skip);
        splash.setListener(calls);
        splash.loadAd();
        waitFor("the splash", () -> calls.has("show"));
        assertEquals(splash, container.getChildAt(0));
        assertEquals("跳过 5", skip.getText().toString());
        // Message 1 is sent and the looper idled; the skip label must then show the splash's
        // current countdown.
        splash.handler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("跳过 " + splash.countdown, skip.getText().toString());

        touch(splash.getChildAt(0), 3, 4);
        Intent download = download();
        assertTrue(download.getStringExtra("download_url").endsWith("/obvaro/apk/ob3"));
        HashMap<String, ArrayList<String>> reports = (HashMap<String, ArrayList<String>>) download.getSerializableExtra("report_array_list_map");
        // The last recorded click's id must end the "dstart" URL, so the click id was fetched
        // before the download started.
        String clickId = store.list("ad_clicks").get(store.list("ad_clicks").size() - 1).getAsJsonObject().get("clickid").getAsString();
        assertTrue(reports.get("dstart").get(0).endsWith("clickid=" + clickId));
        // Lets the splash's delayed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(calls.has("close"));
    }

    @Test
    public void splashSkipClosesIt() {
        RelativeLayout container = new RelativeLayout(activity);
        TextView skip = new TextView(activity);
        root.addView(container, -1, -1);
        root.addView(skip);
        BayesSplash splash = new BayesSplash(activity, "bayes-splash", "media-1", "key-1", container, skip);
        splash.setListener(calls);
        splash.loadAd();
        waitFor("the splash", () -> calls.has("show"));
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(calls.has("close"));
        assertFalse(calls.has("click"));
    }

    /**
     * A down and an up at the same point ten milliseconds apart, then an idle so anything the tap
     * posted runs.
     */
    private static void touch(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The download the SDK started (other services the app starts are passed over). */
    private static Intent download() {
        // A one-slot array lets the lambda store its find; each poll drains every started service
        // and keeps the last download one.
        Intent[] found = new Intent[1];
        waitFor("the download service", () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (BayesDownloadService.class.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A download of ad's APK whose end is reported to ad. */
    private static Intent downloadOf(String ad) {
        HashMap<String, ArrayList<String>> reports = new HashMap<>();
        // Only "dend" is given, so this download reports no start event.
        reports.put("dend", new ArrayList<>(Collections.singletonList(BayesSdkConfig.HOST + "/sdkevent?ad=" + ad + "&event_type=download_end")));
        return new Intent().putExtra("download_url", BayesSdkConfig.HOST + "/obvaro/apk/" + ad).putExtra("report_array_list_map", reports);
    }

    /**
     * Counts ad_events with this event_type and ad; events without an event_type are skipped.
     */
    private int events(String type, String ad) {
        int n = 0;
        for (JsonElement e : store.list("ad_events")) {
            JsonObject event = e.getAsJsonObject();
            if (event.has("event_type") && type.equals(event.get("event_type").getAsString()) && ad.equals(event.get("ad").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /**
     * The last event of this type in store order, or null when there is none.
     */
    private JsonObject last(String type) {
        JsonObject found = null;
        for (JsonElement e : store.list("ad_events")) {
            JsonObject event = e.getAsJsonObject();
            if (event.has("event_type") && type.equals(event.get("event_type").getAsString())) {
                found = event;
            }
        }
        return found;
    }

    /** What an ad told its listener. */
    static class Calls implements BayesBannerListener, BayesInterstitialListener, BayesSplashListener {
        /**
         * Callback names in order of arrival; has only checks presence, not count.
         */
        final List<String> calls = new ArrayList<>();

        boolean has(String call) {
            return calls.contains(call);
        }

        public void onAdReady() {
            calls.add("ready");
        }

        public void onAdShow() {
            calls.add("show");
        }

        public void onAdClick() {
            calls.add("click");
        }

        public void onAdFailed() {
            calls.add("failed");
        }

        public void onAdClose() {
            calls.add("close");
        }

        /**
         * The report type is appended, so a show report of type 1 is recorded as "reportOk1".
         */
        public void onAdReportOk(int urlType) {
            calls.add("reportOk" + urlType);
        }

        public void onAdReportFailed(int urlType) {
            calls.add("reportFailed" + urlType);
        }
    }
}
