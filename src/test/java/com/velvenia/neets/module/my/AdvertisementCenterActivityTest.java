/*
 * Robolectric tests of the ad that AboutActivity starts after coming back from the background. One
 * test drives the activity through stop and restart, captures the started
 * AdvertisementCenterActivity intent, builds that activity from it and closes it with the
 * countdown view. The other recreates AboutActivity and expects no ad. Both call backend() first,
 * so the app's requests have something to answer them.
 */
package com.velvenia.neets.module.my;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.velvenia.neets.TestSupport.backend;
import static com.velvenia.neets.TestSupport.clickBound;
import static com.velvenia.neets.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The opening ad again when the app comes back from the background; it closes onto the screen left. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementCenterActivityTest {

    @Test
    public void comingBackShowsTheAdWhichClosesOntoTheScreenLeft() {
        backend();
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        // Nothing may be started on first launch: the ad belongs only to a return from the
        // background.
        assertNull(shadowOf(about.get()).getNextStartedActivity());
        // pause and stop, then restart and resume, walk the activity out of the foreground and
        // back, unlike the recreate in the second test.
        about.pause().stop();
        about.restart().resume();
        Intent ad = shadowOf(about.get()).getNextStartedActivity();
        assertEquals(AdvertisementCenterActivity.class.getName(), ad.getComponent().getClassName());

        // The ad activity is built from the very intent captured above, so it sees whatever extras
        // the return path put in it.
        AdvertisementCenterActivity center = Robolectric.buildActivity(AdvertisementCenterActivity.class, ad).setup().get();
        waitFor("own ad", () -> center.companyAdLayout.getVisibility() == View.VISIBLE);
        clickBound(center.findViewById(R.id.tv_time));
        assertTrue(center.isFinishing());
        // After closing, no other activity is opened, so the user is back on the screen that was
        // left.
        assertNull(shadowOf(center).getNextStartedActivity());
    }

    @Test
    public void turningTheScreenShowsNoAd() {
        backend();
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        // recreate runs a configuration change such as rotation; the activity passes through stop
        // inside it, yet no ad may follow.
        about.recreate();
        assertNull(shadowOf(about.get()).getNextStartedActivity());
    }
}
