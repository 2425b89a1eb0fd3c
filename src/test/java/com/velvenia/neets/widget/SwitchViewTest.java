/*
 * Checks when SwitchView changes its state relative to its click listener, using performClick for
 * a tap and setOpened to change the state by code.
 */
package com.velvenia.neets.widget;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The notice settings switches: a tap toggles first, so the click listener reads the new state.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchViewTest {

    @Test
    public void tapTogglesBeforeTheClickListenerRuns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwitchView switchView = new SwitchView(activity);
        List<Boolean> seen = new ArrayList<>();
        // The listener records the state it sees at each click, so the list shows whether the
        // toggle came before the listener ran.
        switchView.setOnClickListener(v -> seen.add(switchView.isOpened()));

        switchView.performClick();
        switchView.performClick();
        assertEquals(Arrays.asList(true, false), seen);

        // Setting the state by code must not call the click listener, so the list still has only
        // two entries.
        switchView.setOpened(true);
        assertEquals(2, seen.size());
        switchView.performClick();
        assertFalse(switchView.isOpened());
    }
}
