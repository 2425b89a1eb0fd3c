/*
 * Attaches an ExpandableTextView to an activity and lays it out 400 pixels wide before giving it
 * 60 sentences of text. It checks the shrunk text with its expand hint, then toggles twice with
 * setExpand, recording each listener call in order.
 */
package com.velvenia.neets.widget.CustomView;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The drama detail's intro and cast texts: long text shows shrunk with an expand hint, and
 * setExpand moves away from the state it is given, telling the listener.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpandTextViewTest {

    @Test
    public void longTextShrinksAndSetExpandTogglesFromTheGivenState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandableTextView view = new ExpandableTextView(activity);
        // Puts the view in a window, as a real screen would.
        activity.setContentView(view);
        List<String> events = new ArrayList<>();
        // The listener appends one entry per call, so the final list shows both the order and the
        // number of calls.
        view.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView v) {
                events.add("expand");
            }

            @Override
            public void onShrink(ExpandableTextView v) {
                events.add("shrink");
            }
        });
        StringBuilder text = new StringBuilder();
        // 60 sentences, far more than fits in the shrunk form at this width.
        for (int i = 0; i < 60; i++) {
            text.append("第").append(i).append("集的剧情简介。");
        }
        // Measuring and laying out before setText gives the view its width, so the text can be cut
        // to fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 400, 2000);
        view.setText(text);
        String shrunk = view.getText().toString();
        assertTrue(shrunk, shrunk.endsWith("... 展开"));
        // The shrunk form keeps only part of the text, then the hint.
        assertTrue(shrunk.length() < text.length());

        // Passing the current state moves the view to the other one: here from shrunk to expanded.
        view.setExpand(view.getExpandState());
        assertEquals(ExpandTextView.STATE_EXPAND, view.getExpandState());
        // Expanded shows the whole text plus the collapse hint.
        assertEquals(text + " 收起", view.getText().toString());

        view.setExpand(ExpandTextView.STATE_EXPAND);
        // Passing STATE_EXPAND shrinks the view again and restores exactly the first shrunk text.
        assertEquals(ExpandTextView.STATE_SHRINK, view.getExpandState());
        assertEquals(shrunk, view.getText().toString());
        // Each toggle calls the listener once, in the order the toggles happened.
        assertEquals("[expand, shrink]", events.toString());
    }
}
