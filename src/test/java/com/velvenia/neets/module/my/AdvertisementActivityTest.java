/*
 * Runs the splash screen against the backend's ads list and menu state. Each test starts with the
 * needed permissions granted and a copy of the seeded ads, which @After puts back, so a test may
 * edit or remove the first ad. The tests cover the own ad with its countdown and skip, the default
 * duration, no ad, and a third-party ad that does not fill. They also cover the home tabs set from
 * the menu state, refusing and granting permissions, and the guide that is shown once before the
 * main screen.
 */
package com.velvenia.neets.module.my;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvenia.neets.R;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.dialog.PermissionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Store;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.clickBound;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash: the opening ad from the server, or none, then the guide, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementActivityTest {
    private final Store store = backend().store;
    /**
     * Snapshot of the ads list taken before each test; restore refills the live list from it.
     */
    private JsonArray seededAds;

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // deepCopy keeps edits made to ad objects during the test out of the snapshot.
        seededAds = store.list("ads").deepCopy();
    }

    @After
    public void restore() {
        // The list is emptied and refilled in place, since the test holds only the array the store
        // returned and no way to replace it.
        JsonArray ads = store.list("ads");
        while (ads.size() > 0) {
            ads.remove(0);
        }
        ads.addAll(seededAds);
    }

    /**
     * Returns the next activity intent the given activity started, or null if there is none; each
     * call consumes one.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ownAdShowsThenSkipLeadsThroughGuideToMain() {
        AdvertisementActivity splash = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        waitFor("own ad", () -> splash.companyAdLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.tvTime.getVisibility());
        // adParam is a static field, so it reflects the latest splash, here the seeded own ad.
        assertEquals("11", AdvertisementActivity.adParam);
        // the start scripts' settings were kept
        waitFor("scripts", () -> (int) SPUtils.get(splash, "adBreakdownTriggerPercent", 0) == 30);

        // Skipping through tv_time opens the guide and finishes the splash.
        clickBound(splash.findViewById(R.id.tv_time));
        Intent guide = nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity first = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // The start button stays hidden until the last guide page, and idling the main looper lets
        // the page change take effect.
        assertEquals(View.GONE, first.startButton.getVisibility());
        first.viewPager.setCurrentItem(GuideActivity.GUIDE_PAGES.length - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, first.startButton.getVisibility());
        first.startButton.performClick();
        assertEquals(MainFrameActivity.class.getName(), nextStarted(first).getComponent().getClassName());

        // the guide is shown once only
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Started without an intent, the guide finishes at once and forwards to MainFrameActivity.
        assertTrue(again.isFinishing());
        assertEquals(MainFrameActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void ownAdRunsOutAfterItsDuration() {
        AdvertisementActivity splash = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        // The countdown timer exists only once the own ad is shown, so the clock is advanced after
        // that.
        waitFor("own ad", () -> splash.countDownTimer != null);
        // "3" seconds plus one
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // After 3.5 s nothing has started; another 0.6 s, 4.1 s in all, passes the four-second
        // mark and the guide opens.
        assertNull(nextStarted(splash));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(GuideActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void ownAdWithoutADurationRunsForTheDefaultTime() {
        // Without adDuration in the first ad's selfRunAd, the splash falls back to a 4-second
        // countdown.
        store.list("ads").get(0).getAsJsonObject().getAsJsonObject("selfRunAd").remove("adDuration");
        AdvertisementActivity splash = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        waitFor("own ad", () -> splash.countDownTimer != null);
        assertEquals(4, splash.countdownSeconds);
    }

    @Test
    public void withoutAnAdTheSplashGoesStraightOn() {
        // With the first ad removed, the splash shows no ad layout and goes on to the guide by
        // itself.
        store.list("ads").remove(0);
        AdvertisementActivity splash = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        waitFor("leaving", splash::isFinishing);
        assertEquals(View.GONE, splash.companyAdLayout.getVisibility());
        assertEquals(GuideActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aThirdPartyAdThatDoesNotFillGoesOn() {
        JsonObject csj = store.list("ads").get(0).getAsJsonObject();
        // Turns the first ad into source 4 with third-party settings; adParam then joins the
        // source and slotId with "#", giving 4#887.
        csj.addProperty("adSource", 4);
        csj.addProperty("thirdPartyAd", "{\"appId\":\"5001\",\"slotId\":\"887\"}");
        AdvertisementActivity splash = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        waitFor("leaving", splash::isFinishing);
        assertEquals("4#887", AdvertisementActivity.adParam);
        // The third-party layout is shown even though nothing fills it, and the splash still
        // continues to the guide.
        assertEquals(View.VISIBLE, splash.csjAdLayout.getVisibility());
        assertEquals(GuideActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void menuStateDecidesWhichHomeTabsShow() {
        JsonObject menu = store.object("menu_state");
        // A copy of the home array is kept for finally; removing entry 1 must hide the topic tab
        // while the category tab stays shown.
        JsonArray home = menu.getAsJsonArray("home").deepCopy();
        menu.getAsJsonArray("home").remove(1);
        try {
            AdvertisementActivity splash = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
            waitFor("menu state", () -> !SPUtils.readBoolean(splash, "isTopicTabShow"));
            assertTrue(SPUtils.readBoolean(splash, "isCategoryTabShow"));
        } finally {
            // Adding the copy under the same key replaces the edited array.
            menu.add("home", home);
        }
    }

    @Test
    public void missingPermissionsAskFirstAndRefusingLeaves() {
        // Denying one permission is enough to bring up PermissionDialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // Counting ad requests first lets the test show later that refusing sends none.
        int adRequests = store.requests("/main/advertisements").size();
        AdvertisementActivity splash = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        // closing asks once more; confirming that leaves without the ad or the guide
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
        // The count of ad requests is unchanged, so the splash left before asking for ads.
        assertEquals(adRequests, store.requests("/main/advertisements").size());
    }

    @Test
    public void grantingThePermissionsGoesOnToTheAd() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        AdvertisementActivity splash = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // These are the four permissions reported back; a result array of four zeros marks each as
        // granted, since PERMISSION_GRANTED is 0.
        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Passes the request code the splash used, so its own handler accepts the result and goes
        // on to the ad.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked, new int[4]);
        waitFor("own ad", () -> splash.companyAdLayout.getVisibility() == View.VISIBLE);
    }
}
