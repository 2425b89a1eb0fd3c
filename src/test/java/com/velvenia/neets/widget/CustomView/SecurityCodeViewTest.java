/*
 * Drives a SecurityCodeView through its hidden editText, by setting text and dispatching a delete
 * key, and reads the result back through getEditContent and the textViews boxes. An anonymous
 * listener counts its callbacks into two fields, which each test reads.
 */
package com.velvenia.neets.widget.CustomView;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The SMS code box of the login screens: four digits (a longer paste is cut), one completion
 * call, delete takes one back.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCodeViewTest {
    /**
     * Counts inputComplete calls. JUnit makes a new test instance for each method, so both
     * counters start at zero in every test.
     */
    private int completions;
    private int deletions;

    @Test
    public void collectsFourDigitsReportsOnceAndDeleteTakesTheLastBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SecurityCodeView view = new SecurityCodeView(activity);
        view.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                completions++;
            }

            @Override
            public void deleteContent(boolean isDelete) {
                deletions++;
            }
        });

        // Digits go in one setText at a time; after "1" and "2" the box is half full, so no
        // completion is expected yet.
        view.editText.setText("1");
        view.editText.setText("2");
        assertEquals(0, completions);
        // "345" fills the third and fourth boxes and the 5 is expected to be dropped. The later
        // "6" arrives when the box is full, so the count stays 1 and the content stays "1234".
        view.editText.setText("345");
        view.editText.setText("6");
        assertEquals(1, completions);
        assertEquals("1234", view.getEditContent());
        assertEquals("4", view.textViews[3].getText().toString());
        // The input field is expected to be empty after each entry, so every later setText is read
        // as fresh input.
        assertEquals("", view.editText.getText().toString());

        view.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals(1, deletions);
        assertEquals("123", view.getEditContent());
        assertEquals("", view.textViews[3].getText().toString());

        // A new digit after the delete fills the box again and fires a second completion, so
        // completion fires each time the box fills, not once per view.
        view.editText.setText("9");
        assertEquals(2, completions);
        assertEquals("1239", view.getEditContent());
    }

    @Test
    public void eachViewKeepsItsOwnDigits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SecurityCodeView first = new SecurityCodeView(activity);
        SecurityCodeView second = new SecurityCodeView(activity);

        first.editText.setText("1");
        first.editText.setText("2");
        assertEquals("12", first.getEditContent());
        assertEquals("", second.getEditContent());
    }
}
